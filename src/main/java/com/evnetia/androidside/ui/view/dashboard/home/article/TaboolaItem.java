/*
 * List entry carrying a title, subtitle and sponsored flag, with a live visibility value that
 * starts true.
 */
package com.evnetia.androidside.ui.view.dashboard.home.article;

import unnamed.ListItem;
import androidx.lifecycle.MutableLiveData;

public final class TaboolaItem extends ListItem {

    public final String subtitle;
    public final String title;
    public final MutableLiveData<Boolean> visible;

    @Override
    public final String itemId() {
        return "taboola";
    }

    public TaboolaItem(String str, String str2, boolean z) {
        this.title = str;
        this.subtitle = str2;
        this.sponsored = z;
        this.visible = new MutableLiveData<>(Boolean.TRUE);
    }

    public final boolean sponsored;
}
