/* Stand-in for the MagicIndicator library, which no registry serves: only what the app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected();

    void onDeselected();
}
