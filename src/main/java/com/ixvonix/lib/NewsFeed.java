/*
 * Holds the callbacks that open a news post or its referenced item. The field is public and can be
 * replaced after construction.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.NewsInfo;

/** The news list; whoever shows it hands in the callbacks that open a post or what it links to. */
public class NewsFeed {
    public Callbacks callbacks;

    public NewsFeed(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public interface Callbacks {
        void onReferenceClick(String referenceKey);

        void onNewsClick(NewsInfo news);
    }
}
