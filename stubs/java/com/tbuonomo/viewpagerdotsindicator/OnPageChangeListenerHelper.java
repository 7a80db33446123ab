/*
 * Stand-in for the dotsindicator library's OnPageChangeListenerHelper (see BaseDotsIndicator):
 * what a pager tells the indicator when its page moves.
 */
package com.tbuonomo.viewpagerdotsindicator;

public abstract class OnPageChangeListenerHelper {

    public abstract void onPageScrolled(int position, float positionOffset);
}
