/*
 * Adds no methods of its own beyond those of BaseView.
 */
package app.ui.contract;

import mvp.BaseView;

public interface MarkerView extends BaseView {
}
