package com.velvoro.with.Msdhoni.views;

/**
 * A view on the editing canvas that can be switched out of its active (editing) state.
 */
public interface ControllableView {

    /**
     * Leaves the active state, e.g. hides the view's editing frame and handles.
     */
    void deactivate();
}
