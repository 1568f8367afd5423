/* Stand-in for the MagicIndicator library, which no registry serves. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    /** The pager stands positionOffset of the way from the title at position to the next one. */
    void onPageScrolled(List<View> titles, int position, float positionOffset);
}
