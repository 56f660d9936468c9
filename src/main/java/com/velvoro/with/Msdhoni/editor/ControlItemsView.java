package com.velvoro.with.Msdhoni.editor;

/**
 * A view that shows on-screen control items (frame, handles) which can be hidden.
 */
public interface ControlItemsView {

    /**
     * @param hidden true to hide the control items, false to leave them as they are
     */
    void setControlItemsHidden(boolean hidden);
}
