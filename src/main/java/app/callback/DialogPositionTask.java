/*
 * Positions a target view relative to an anchor when run, using heights fixed at construction and
 * the container root's current width. It reads target.getWidth(), so the horizontal result is only
 * meaningful once the target has been laid out.
 */
package app.callback;

import android.view.View;

import picker.CustomDialogStyle;

public final class DialogPositionTask implements Runnable {
    public final View anchor;
    public final int anchorHeight;
    public final CustomDialogStyle container;
    public final int dialogHeight;
    public final View target;

    public DialogPositionTask(View target, int anchorHeight, int dialogHeight, View anchor, CustomDialogStyle container) {
        this.target = target;
        this.anchorHeight = anchorHeight;
        this.dialogHeight = dialogHeight;
        this.anchor = anchor;
        this.container = container;
    }

    @Override
    public final void run() {
        View target = this.target;
        int anchorHeight = this.anchorHeight;
        int dialogHeight = this.dialogHeight;
        View anchor = this.anchor;
        CustomDialogStyle container = this.container;
        // centre vertically on the anchor and horizontally in the container
        target.setY(anchor.getY() + (((float) anchorHeight) - ((float) dialogHeight)) / 2.0f);
        target.setX((((float) container.root.getWidth()) - target.getWidth()) / 2.0f);
    }
}
