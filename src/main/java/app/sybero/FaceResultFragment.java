/*
 * Builds the verification result page and turns the user's choice into a reported
 * FaceVerifyResult, a retry, or an exit. Android calls onCreate before onCreateView, so the
 * argument fields are set before initView (run from BaseFragment2.onCreateView) branches on
 * localError, verifySuccess, isRetry, faceCode and faceMsg. initView chooses a success,
 * local-failure or server-failure layout, showing retry according to isRetry and the shared
 * sdk.retryCount; onClick reads the same fields to fill the result and its FaceError. The clicked
 * flag lets only the first button press in a fragment instance act.
 */
package app.sybero;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.evretro.support.LogUtil;
import app.bririlin.res.WbcfColor;
import app.bririlin.res.WbcfDrawable;
import app.bririlin.res.WbcfIds;
import app.bririlin.res.WbcfLayout;
import app.bririlin.res.WbcfStringIds;
import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;
import dynamic.CommonUtils;
import env.probe.FaceError;
import filelog.Logger2;
import verify.FaceVerifyResult;

/**
 * Result page after verification. State comes from the fragment arguments in onCreate, and the
 * outcome is reported through sdk.faceVerifyListener when the user leaves.
 */
public class FaceResultFragment extends BaseFragment2 {

    /**
     * Taken from WbCloudFaceVerifySdk.getInstance() in onCreate; it supplies the listener, the
     * retry count, the order number and the liveness image.
     */
    public WbCloudFaceVerifySdk sdk;

    public ImageView successIcon;
    public ImageView failIcon;

    public TextView tipType;
    public LinearLayout reasonLayout;
    public TextView reason;
    public TextView reason2;
    public TextView reason3;

    public TextView completeButton;
    public TextView retryButton;
    public TextView exitButton;

    /**
     * Set by the first handled press and never cleared here, so later presses on any button are
     * ignored.
     */
    public boolean clicked;

    /**
     * Outcome fields read in onCreate; verifySuccess and localError together pick one of the three
     * layouts in initView.
     */
    public boolean verifySuccess;
    public boolean localError;
    public String showMsg;
    public String faceCode;
    public String faceMsg;
    public String sign;
    public String liveRate;
    public String similarity;
    /**
     * The string "0" means no retry: the retry button hides and exit becomes the styled quit
     * button; any other value leaves the choice to sdk.retryCount.
     */
    public String isRetry;
    public String image;

    @Override
    public void initView() {
        // The result layout is added into contentLayout, so the findView lookups below search it;
        // this page shows no title bar.
        inflateContent(WbcfLayout.wbcf_verify_result_layout);
        titleBar.setVisibility(View.GONE);

        successIcon = findView(WbcfIds.verify_result_sucess);
        failIcon = findView(WbcfIds.verify_result_fail);
        tipType = findView(WbcfIds.tip_type);
        reasonLayout = findView(WbcfIds.reasonLl);
        reason = findView(WbcfIds.reason);
        reason2 = findView(WbcfIds.reason2);
        reason3 = findView(WbcfIds.reason3);
        // Binding routes the three buttons to onClick; which of them is visible is decided per
        // outcome below.
        completeButton = findViewAndBind(WbcfIds.complete_button);
        retryButton = findViewAndBind(WbcfIds.retry_button);
        exitButton = findViewAndBind(WbcfIds.exit_button);

        // A local error shows showMsg as its only reason line, whereas a server failure builds its
        // lines from faceCode and faceMsg.
        if (localError) {//本地错误
            tipType.setText(WbcfStringIds.wbcf_verify_failed);
            failIcon.setVisibility(View.VISIBLE);

            if (isRetry.equals("0")) {
                //没有重新验证的机会了
                retryButton.setVisibility(View.GONE);
                // Without a retry, exit takes the quit text, the wbcf_white text colour and the
                // wbcf_button_bg background.
                exitButton.setText(WbcfStringIds.wbcf_quit_verify);
                exitButton.setTextColor(getResources().getColor(WbcfColor.wbcf_white));
                exitButton.setBackgroundResource(WbcfDrawable.wbcf_button_bg);
            } else {
                // onClick increments sdk.retryCount on every retry, so once it reaches 3 the retry button
                // stays hidden.
                if (sdk.retryCount < 3) {
                    retryButton.setVisibility(View.VISIBLE);
                } else {
                    retryButton.setVisibility(View.GONE);
                }
            }
            exitButton.setVisibility(View.VISIBLE);

            // The log lists faceCode, faceMsg and showMsg, while the screen shows only showMsg.
            LogUtil.appendAndLog(new StringBuilder().append("本地错误！errorCode=").append(faceCode).append("; errorMsg=").append(faceMsg).append("; showMsg="), showMsg, "FaceResultFragment");
            reason.setText(showMsg);
            reason2.setVisibility(View.GONE);
            reason3.setVisibility(View.GONE);
        } else {

            // Success hides the whole reason area and makes the complete button visible; retry and
            // exit visibility stay as inflated.
            if (verifySuccess) {
                tipType.setText(WbcfStringIds.wbcf_verify_success);
                successIcon.setVisibility(View.VISIBLE);
                reasonLayout.setVisibility(View.GONE);
                completeButton.setVisibility(View.VISIBLE);
            } else {
                tipType.setText(WbcfStringIds.wbcf_verify_failed);
                failIcon.setVisibility(View.VISIBLE);

                if (isRetry.equals("0")) {
                    //没有重新验证的机会了
                    retryButton.setVisibility(View.GONE);
                    exitButton.setText(WbcfStringIds.wbcf_quit_verify);
                    exitButton.setTextColor(getResources().getColor(WbcfColor.wbcf_white));
                    exitButton.setBackgroundResource(WbcfDrawable.wbcf_button_bg);
                } else {
                    if (sdk.retryCount < 3) {
                        retryButton.setVisibility(View.VISIBLE);
                    } else {
                        retryButton.setVisibility(View.GONE);
                    }
                }
                exitButton.setVisibility(View.VISIBLE);

                if (faceCode != null) {
                    // Codes 51100 and 51200 replace faceMsg with the fixed request-fail text;
                    // onClick maps the same two codes to the CompareNetwork domain.
                    if (faceCode.equals("51100") || faceCode.equals("51200")) {
                        LogUtil.appendAndLog(new StringBuilder("faceCode=").append(faceCode).append(";faceMsg="), faceMsg, "FaceResultFragment");
                        reason.setText(getResString(WbcfStringIds.wbcf_request_fail));
                        reason2.setVisibility(View.GONE);
                    } else if (faceMsg != null) {
                        LogUtil.appendAndLog(new StringBuilder("faceMsg="), faceMsg, "FaceResultFragment");

                        // Example: "a;b;c;d" gives reason1 "a" and temp "b;c;d", then reason2 "b"
                        // and temp "c;d", and finally reason3 "cd".
                        int i = 0;
                        String reason1 = "";
                        String reason2str = "";
                        String reason3str = "";
                        String temp = "";

                        // the message holds up to three reasons separated by ';'
                        if (faceMsg.contains(";")) {

                            i = faceMsg.indexOf(";");
                            reason1 = faceMsg.substring(0, i);
                            temp = faceMsg.substring(i + 1);
                            Logger2.debug("FaceResultFragment", "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);

                            if (temp.contains(";")) {
                                i = temp.indexOf(";");
                                reason2str = temp.substring(0, i);
                                temp = temp.substring(i + 1);
                                Logger2.debug("FaceResultFragment", "i=" + i + " ;reason2=" + reason2str + " ;temp=" + temp);

                                // replaceAll removes every remaining separator, so any parts
                                // beyond the third are joined into the third line.
                                reason3str = temp.replaceAll(";", "");
                                Logger2.debug("FaceResultFragment", "i=" + i + " ;reason3=" + reason3str);

                                reason.setText(reason1);
                                reason2.setText(reason2str);
                                reason3.setText(reason3str);
                                // Returning here skips the reason3 hiding below, so the third line
                                // stays visible only in this three-part case.
                                return;
                            } else {
                                // With one separator, as in "a;b", the lines read "a" and "b" and
                                // the third line is hidden after the branches.
                                LogUtil.appendAndLog(new StringBuilder("no more msg! reason2="), temp, "FaceResultFragment");
                                reason.setText(reason1);
                                reason2.setText(temp);
                            }
                        } else {
                            // A message without ';' fills the first line alone.
                            reason.setText(faceMsg);
                            reason2.setVisibility(View.GONE);
                        }
                    } else {
                        // A code with a null faceMsg falls back to the generic wbcf_error_msg
                        // text, as does a null faceCode below.
                        Logger2.error("FaceResultFragment", "faseMsg is null！");
                        reason.setText(getResString(WbcfStringIds.wbcf_error_msg));
                        reason2.setVisibility(View.GONE);
                    }
                } else {
                    Logger2.error("FaceResultFragment", "FaceResultView showFailView,faceCode is null！");
                    reason.setText(getResString(WbcfStringIds.wbcf_error_msg));
                    reason2.setVisibility(View.GONE);
                }
                // Hides the third line on every server-failure path that did not return early.
                reason3.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The bundle is only filled and sent on the retry path.
        Bundle bundle = new Bundle();
        if (view.getId() == WbcfIds.complete_button) {
            if (clicked == false) {
                clicked = true;
                // sdk.isCheckVideo is set on complete and exit, but not on retry.
                sdk.isCheckVideo = true;
                // With no sdk.faceVerifyListener set, the page still finishes without reporting.
                if (null != sdk.faceVerifyListener) {

                    // A success result carries the order number from sdk.inputData.agreementNo,
                    // the sign, liveRate and similarity arguments, and the liveness image, with no
                    // error.
                    FaceVerifyResult result = new FaceVerifyResult(0);
                    result.success = true;
                    result.orderNo = sdk.inputData.agreementNo;
                    result.sign = sign;
                    result.liveRate = liveRate;
                    result.similarity = similarity;
                    result.userImageString = image;
                    result.error = null;
                    sdk.faceVerifyListener.onFaceVerifyResult(result);
                }

                // The listener has already been told by now; a detached fragment just skips
                // finishing the activity.
                if (getActivity() == null) {
                    return;
                }
                getActivity().finish();
            }
        } else if (view.getId() == WbcfIds.retry_button) {
            if (clicked == false) {
                clicked = true;
                // Each retry adds one to sdk.retryCount; initView hides retry once it reaches 3.
                int retryCount = sdk.retryCount;
                Logger2.debug("FaceResultFragment", "origin retryCount=" + retryCount);
                retryCount = retryCount + 1;
                LogUtil.appendAndLog(new StringBuilder("after click retryCount="), String.valueOf(retryCount), "FaceResultFragment");
                sdk.retryCount = retryCount;
                CommonUtils.trackCustomKvEvent(getActivity(), "resultpage_retry_clicked", "retryCount=" + retryCount, null);

                // The flag travels in the bundle passed with a_2.SybeRoFragment to the hosting
                // activity, which is cast to FaceVerifyActivity.
                bundle.putBoolean("isTryAgain", true);
                ((FaceVerifyActivity) getActivity()).a(FaceVerifyActivity.a_2.SybeRoFragment, bundle);
            }
        } else if (view.getId() == WbcfIds.exit_button) {
            if (clicked == false) {
                clicked = true;

                // Unlike the complete path, a detached fragment returns here before anything is
                // reported to the listener.
                if (getActivity() == null) {
                    return;
                }
                sdk.isCheckVideo = true;
                // Local errors use the NativeProcess domain, with showMsg as desc and faceMsg as
                // reason.
                if (localError) {
                    if (null != sdk.faceVerifyListener) {
                        FaceVerifyResult result = new FaceVerifyResult(0);
                        result.success = false;
                        result.orderNo = sdk.inputData.agreementNo;
                        result.sign = sign;
                        result.liveRate = liveRate;
                        result.similarity = similarity;

                        FaceError error = new FaceError(1);
                        error.domain = "WBFaceErrorDomainNativeProcess";
                        error.code = faceCode;
                        error.desc = showMsg;
                        error.reason = faceMsg;
                        result.error = error;
                        sdk.faceVerifyListener.onFaceVerifyResult(result);
                    }

                } else {//服务端错误
                    if (null != sdk.faceVerifyListener) {
                        FaceVerifyResult result = new FaceVerifyResult(0);
                        result.success = false;
                        result.orderNo = sdk.inputData.agreementNo;
                        result.sign = sign;
                        result.liveRate = liveRate;
                        result.similarity = similarity;

                        FaceError error = new FaceError(1);
                        // The constant-first equals keeps a null faceCode on the CompareServer
                        // branch, which then reports a null code.
                        if ("51100".equals(faceCode) || "51200".equals(faceCode)) {
                            error.domain = "WBFaceErrorDomainCompareNetwork";
                            error.code = faceCode;
                            error.desc = getResString(WbcfStringIds.wbcf_request_fail);
                        } else {
                            error.domain = "WBFaceErrorDomainCompareServer";
                            error.code = faceCode;
                            // Other server failures report faceMsg both as desc and as reason.
                            error.desc = faceMsg;
                        }
                        // reason is faceMsg in both server-failure domains.
                        error.reason = faceMsg;
                        result.error = error;
                        sdk.faceVerifyListener.onFaceVerifyResult(result);
                    }
                }
                // Every exit path that reaches here finishes the activity, whether or not a
                // listener was set.
                getActivity().finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every outcome field keeps its default of false or null.
        if (null != getArguments()) {
            Bundle args = getArguments();
            verifySuccess = args.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            localError = args.getBoolean("faceLocalError");
            showMsg = args.getString("faceShowMsg");
            // read but not used
            args.getInt("errorCode");
            faceCode = args.getString("faceCode");
            faceMsg = args.getString("faceMsg");
            sign = args.getString("sign");
            liveRate = args.getString("liveRate");
            // The key "similiraty" is read exactly as spelled; Bundle.getString returns null for
            // an absent key.
            similarity = args.getString("similiraty");
            isRetry = args.getString("isRetry");
        }
        // image is taken from sdk.livenessImage, not from the arguments.
        sdk = WbCloudFaceVerifySdk.getInstance();
        // Both checks leave image null when the SDK instance or its liveness image is missing.
        if (sdk != null && sdk.livenessImage != null) {
            image = sdk.livenessImage.image;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The root view is made focusable in touch mode and given focus so that its key listener
        // receives key events; this is redone on each resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener(this));
    }


    /**
     * getResources would throw IllegalStateException on a detached fragment, so this logs the case
     * and returns an empty string instead, which callers then show as empty text.
     */
    public final String getResString(int resId) {
        if (isAdded()) {
            return getResources().getString(resId);
        } else {
            Logger2.error("FaceResultFragment", "the faceRecordFragment is not attached to Activity");
            return "";
        }
    }
}
