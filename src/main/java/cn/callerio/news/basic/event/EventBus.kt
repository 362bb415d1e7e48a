/*
 * Every post goes to one serialized PublishSubject and also replaces the stored sticky event of
 * its exact runtime class. Subscribers filter with ofType, so a subclass event also reaches
 * supertype subscribers, while the sticky lookup matches the exact class only. deliver runs each
 * consumer on the main thread and logs a thrown exception instead of letting it end the
 * subscription. bind ties a subscription to a Lifecycle and disposes of it at ON_DESTROY. All four
 * companion getters return the same instance.
 */
package cn.callerio.news.basic.event

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.callerio.news.basic.utils.LogHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's event bus (RxJava PublishSubject). Handlers run on the main thread (inline when posted from
 * it); lifecycle-bound ones end at ON_DESTROY. The last event of each class is kept for observeSticky.
 */
class EventBus private constructor() {

    /**
     * toSerialized lets post be called from several threads at once.
     */
    private val subject = PublishSubject.create<Any>().toSerialized()
    private val stickyEvents = ConcurrentHashMap<Class<*>, Any>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun post(event: Any) {
        // Stored before emitting, so a handler that reads getStickyEvent already sees this event.
        stickyEvents[event.javaClass] = event
        subject.onNext(event)
    }

    /**
     * Exact-class lookup: an event posted as a subclass is not returned for its supertype.
     */
    fun <T : Any> getStickyEvent(type: Class<T>): T? = type.cast(stickyEvents[type])

    fun removeStickyEvent(type: Class<*>) {
        stickyEvents.remove(type)
    }

    /** For the life of the process. */
    fun <T : Any> subscribe(type: Class<T>, consumer: Consumer<in T>): Disposable =
        events(type, false).subscribe(deliver(type, consumer))

    fun <T : Any> subscribe(lifecycle: Lifecycle, type: Class<T>, consumer: Consumer<in T>): Disposable =
        bind(lifecycle, events(type, false), type, consumer)

    /**
     * Same as the lifecycle-bound subscribe.
     */
    fun <T : Any> observe(lifecycle: Lifecycle, type: Class<T>, consumer: Consumer<in T>): Disposable =
        subscribe(lifecycle, type, consumer)

    /**
     * Same as the lifecycle-bound subscribe.
     */
    fun <T : Any> register(lifecycle: Lifecycle, type: Class<T>, consumer: Consumer<in T>): Disposable =
        subscribe(lifecycle, type, consumer)

    /** Like [observe], but first replays the last event of [type] posted before, if any. */
    fun <T : Any> observeSticky(lifecycle: Lifecycle, type: Class<T>, consumer: Consumer<in T>): Disposable =
        bind(lifecycle, events(type, true), type, consumer)

    private fun <T : Any> events(type: Class<T>, sticky: Boolean): Observable<T> {
        val live = subject.ofType(type)
        if (!sticky) return live
        // defer reads the sticky event when someone subscribes, not when the Observable is built,
        // so it replays the latest one at that moment.
        return Observable.defer {
            val last = getStickyEvent(type)
            if (last == null) live else live.startWith(last)
        }
    }

    private fun <T : Any> deliver(type: Class<T>, consumer: Consumer<in T>) = Consumer<T> { event ->
        val call = Runnable {
            try {
                consumer.accept(event)
            } catch (e: Exception) {
                // Catching here keeps one failing handler from terminating the Rx stream, which
                // would stop all later events for this subscriber.
                LogHelper.Logger.errorThrowable("EventBus-" + type.simpleName, e)
            }
        }
        // Inline on the main thread; from any other thread it is posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) call.run() else mainHandler.post(call)
    }

    private fun <T : Any> bind(lifecycle: Lifecycle, events: Observable<T>, type: Class<T>, consumer: Consumer<in T>): Disposable {
        // An already destroyed lifecycle gets no subscription, only an already-disposed handle.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return Disposables.disposed()
        val disposable = events.subscribe(deliver(type, consumer))
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose()
                    // Removing the observer as well keeps the lifecycle from holding this one-shot
                    // observer after it has fired.
                    source.lifecycle.removeObserver(this)
                }
            }
        })
        return disposable
    }

    companion object {
        private val DEFAULT = EventBus()

        @JvmStatic
        fun getDefault(): EventBus = DEFAULT

        @JvmStatic
        fun getInstance(): EventBus = DEFAULT

        @JvmStatic
        fun get(): EventBus = DEFAULT

        @JvmStatic
        fun instance(): EventBus = DEFAULT
    }
}
