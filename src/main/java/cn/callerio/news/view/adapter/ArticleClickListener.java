package cn.callerio.news.view.adapter;

import android.view.View;

import cn.callerio.news.model.Article;

/** Clicks on a feed row: open the item, or remove it as not interesting (with the dislike reasons). */
public interface ArticleClickListener {
    void onArticleClick(View view, Article article, int position);

    void delete(View view, int position, Article article, int type, int subtype, String ctype, String trackInfo);
}
