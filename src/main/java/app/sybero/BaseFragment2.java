/*
 * Base fragment that inflates a shared frame holding a title bar and a content container, then
 * lets subclasses fill the container in initView. onCreateView stores the inflater and finds the
 * container before it calls initView, so subclass code may use inflateContent, findView and
 * findViewAndBind there.
 */
package app.sybero;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.bririlin.res.WbcfIds;
import app.bririlin.res.WbcfLayout;
import com.webank.facelight.ui.widget.TitleBar;

/**
 * 基础界面框架
 */
public abstract class BaseFragment2 extends Fragment implements View.OnClickListener{

    public TitleBar titleBar;
    public LayoutInflater inflater;
    public LinearLayout contentLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(WbcfLayout.wbcf_base_fragment_layout, container, false);
        contentLayout = (LinearLayout) view.findViewById(WbcfIds.wbcf_contain);
        // findView searches only within contentLayout, so titleBar resolves only if the frame
        // nests the title bar inside that container.
        titleBar = findView(WbcfIds.wbcf_title_bar);
        initView();
        return view;
    }

    public abstract void initView();


    public <T extends View> T findView(int id) {
        return contentLayout.findViewById(id);
    }

    /**
     * Clicks on the found view are routed to this fragment's onClick.
     */
    public <T extends View> T findViewAndBind(int id) {
        T view = contentLayout.findViewById(id);
        view.setOnClickListener(this);
        return view;
    }

    public View inflateContent(int layout) {
        // Inflating with no parent drops the layout's own root layout params, hence the explicit
        // MATCH_PARENT params; the container, not the new view, is returned.
        View contentView = this.inflater.inflate(layout, null);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                , LinearLayout.LayoutParams.MATCH_PARENT));
        contentLayout.addView(contentView);
        return contentLayout;
    }
}
