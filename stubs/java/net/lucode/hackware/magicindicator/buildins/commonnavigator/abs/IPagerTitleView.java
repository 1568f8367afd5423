/* Stand-in for the MagicIndicator library, which no registry serves. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

  void onSelected(boolean selected);
}
