/*
 * Key listener that turns a release of the back key into the host's exit dialog, passing it a
 * fixed cancel message.
 */
package app.sybero;

import android.view.KeyEvent;
import android.view.View;

public class BackKeyListener2 implements View.OnKeyListener {

    public final SybeRoFragment host;

    public BackKeyListener2(SybeRoFragment host) {
        this.host = host;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting only on ACTION_UP means one press opens one dialog; returning true consumes the
        // back key, while false lets every other key through.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
                 host.showExitDialog("手机返回键：用户验证中取消");
                return true;
            }
        }
        return false;
    }
}
