/* Stand-in for the xllyll UI library, which no registry serves. */
package com.xllyll.library.recyclerview;

public class XYIndexPath {

  public final int section;
  public final int row;

  public XYIndexPath(int section, int row) {
    this.section = section;
    this.row = row;
  }
}
