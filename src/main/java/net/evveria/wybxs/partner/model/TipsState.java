/*
 * Plain holder pairing a hide flag, false until set, with a name-value model, null until set.
 */
package net.evveria.wybxs.partner.model;

import com.sollevia.bxs.model.common.BXNameValue;

public class TipsState {

  private boolean hideFlag;
  private BXNameValue bxNameValue;

  public BXNameValue getBxNameValue() {
    return bxNameValue;
  }

  public boolean isHideFlag() {
    return hideFlag;
  }

  public void setBxNameValue(BXNameValue bxNameValue) {
    this.bxNameValue = bxNameValue;
  }

  public void setHideFlag(boolean hideFlag) {
    this.hideFlag = hideFlag;
  }
}
