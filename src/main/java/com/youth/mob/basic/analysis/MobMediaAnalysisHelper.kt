/*
 * Finds objects inside an ad object by reflection. Every loader walks the non-static fields of the
 * object's class and all its superclasses, reads each one, and returns the first non-null value
 * that matches, or null.
 */
package com.youth.mob.basic.analysis

import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * 系统类解析：通过反射从广告对象的成员（含父类成员）中取出下一级对象，找不到返回null
 */
object MobMediaAnalysisHelper {

    /** 按成员类型（声明类型或实际类型）的类名取值 */
    fun loadObjectWithClassName(target: Any?, className: String?): Any? {
        if (target == null || className.isNullOrEmpty()) return null
        // A field matches by its declared type or by its value's runtime class, so a field typed
        // as an interface still matches by its implementation.
        return fieldValues(target) { field, value -> field.type.name == className || value.javaClass.name == className }
    }

    /** 在集合或数组成员中取第一个类名相符的元素 */
    fun loadObjectsWithClassName(target: Any?, className: String?): Any? {
        if (target == null || className.isNullOrEmpty()) return null
        // Searches only fields holding a collection or an array, checking elements in field order
        // and then in element order.
        return instanceFields(target).mapNotNull { readField(it, target) }.flatMap { value ->
            when (value) {
                is Collection<*> -> value.asSequence()
                is Array<*> -> value.asSequence()
                else -> emptySequence()
            }
        }.firstOrNull { it != null && it.javaClass.name == className }
    }

    /** 按声明成员的类与成员类型的类名取值 */
    fun loadObjectWithDeclaringClass(target: Any?, className: String?, declaringClassName: String?): Any? {
        if (target == null || className.isNullOrEmpty() || declaringClassName.isNullOrEmpty()) return null
        return fieldValues(target) { field, value ->
            field.declaringClass.name == declaringClassName && (field.type.name == className || value.javaClass.name == className)
        }
    }

    /** 按成员名取值 */
    fun loadObjectWithFieldName(target: Any?, fieldName: String?): Any? {
        if (target == null || fieldName.isNullOrEmpty()) return null
        return fieldValues(target) { field, _ -> field.name == fieldName }
    }

    /**
     * Null field values never match, and the search stops at the first match.
     */
    private fun fieldValues(target: Any, matches: (Field, Any) -> Boolean): Any? =
        instanceFields(target).mapNotNull { field -> readField(field, target)?.takeIf { matches(field, it) } }.firstOrNull()

    /**
     * The object's own class comes first, then each superclass up to Object.
     */
    private fun instanceFields(target: Any): Sequence<Field> =
        generateSequence<Class<*>>(target.javaClass) { it.superclass }
            .flatMap { it.declaredFields.asSequence() }
            .filterNot { Modifier.isStatic(it.modifiers) }

    /**
     * Any reflection failure reads as null, and the field is skipped.
     */
    private fun readField(field: Field, target: Any): Any? =
        runCatching { field.isAccessible = true; field.get(target) }.getOrNull()
}
