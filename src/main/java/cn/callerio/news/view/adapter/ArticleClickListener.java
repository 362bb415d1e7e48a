package cn.callerio.news.view.adapter;

import android.view.View;

import cn.callerio.news.model.Article;

/** What a list row tells its page: an article tapped, or one the reader does not want (with the reason). */
public interface ArticleClickListener {
    void onArticleClick(View view, Article article, int position);

    void delete(View view, int position, Article article, int type, int subtype, String ctype, String trackInfo);
}
