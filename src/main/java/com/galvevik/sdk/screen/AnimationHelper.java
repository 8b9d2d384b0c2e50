/*
 * Shows the card-reader usage guide on a payment screen. The constructor inflates one guide
 * layout, chosen by reader type and the lite flag, into the given LinearLayout, and the run
 * methods animate the card images inside it. Each animation is a two-step chain: a magnetic-card
 * slide, whose end listener reveals the chip card and starts a short chip move, whose end listener
 * calls autoReplayAnim to run the chain again. The chain repeats until the activity is finishing
 * or clearAnimation strips the listeners. initVariableAnimation must run before the initObjAnim*
 * methods, because they read the screen size it stores.
 */
package com.galvevik.sdk.screen;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.galvevik.sdk.R;
import com.galvevik.sdk.databinding.VAnimArGuideBinding;
import com.galvevik.sdk.databinding.VAnimDespreadGuideBinding;
import com.galvevik.sdk.databinding.VAnimPrGuideBinding;
import com.galvevik.sdk.databinding.VAnimSp01GuideBinding;
import com.galvevik.sdk.databinding.VAnimSp02LiteGuideBinding;
import com.galvevik.sdk.util.ConstantsPay;
import com.galvevik.sdk.util.Utils;

import java.lang.ref.WeakReference;

public class AnimationHelper {
    private static final String TAG = "AnimationHelper";
    /**
     * Created by the initObjAnim* methods and reused by every replay. animXMoveChipCard is only
     * built for the Dspread layout; the other layouts move the chip card with animYMoveChipCard.
     */
    private ObjectAnimator animYMoveChipCard, animXMoveChipCard, animXMoveMagCard;
    /**
     * Display size in pixels, stored by initVariableAnimation and used as the start and end of the
     * magnetic-card slide; for example, width 1080 gives a slide from -1080 to 1080.
     */
    private int widthScene, heightScene;
    /**
     * Chip-card move in pixels. For PR01 and SP01 it is -80dp converted with the screen density
     * (for example, -160 at density 2); for Dspread it is the negated distanceMove.
     */
    private float distanceChipCard;
    private int distanceMove;
    /**
     * Duration in milliseconds of the magnetic slide for AUDIO and PR01; the Dspread and SP01
     * slides use their own literal durations.
     */
    int timeAnimAction = 3000;
    /**
     * Last replay task; autoReplayAnim cancels and replaces it on each cycle, so at most one is
     * held at a time.
     */
    private ReStartAnimation reStartAnimation;
    private Activity context;
    ConstantsPay.ReaderType readerType;
    boolean isVersionLite;
    private LinearLayout vAnimation;
    private View vAnimReader;
    /**
     * At most one binding is set, matching readerType. A lite SP01 layout gets none, so methods
     * touching sp01Binding must check it for null.
     */
    VAnimArGuideBinding arBinding;
    VAnimPrGuideBinding prBinding;
    VAnimSp01GuideBinding sp01Binding;
    VAnimSp02LiteGuideBinding sp02Binding;
    VAnimDespreadGuideBinding pr02Binding;
    public AnimationHelper(Activity context, ConstantsPay.ReaderType readerType, LinearLayout vAnimation) {
        this(context, readerType, vAnimation, false);
    }
    /**
     * Inflates the guide for readerType and attaches it to vAnimation at once, so the guide is
     * visible before any animation runs; the animators are not built here.
     */
    public AnimationHelper(Activity context, ConstantsPay.ReaderType readerType, LinearLayout vAnimation, boolean isVersionLite) {
        this.readerType = readerType;
        this.isVersionLite = isVersionLite;
        this.vAnimation = vAnimation;
        Utils.LOGD(TAG, "AnimationHelper: -->" + readerType);
        // AUDIO, PR01, SP01 and SP02 each have their own layout; any other reader type falls to
        // the Dspread layout in the final branch.
        if (readerType == ConstantsPay.ReaderType.AUDIO) {
            vAnimReader = context.getLayoutInflater().inflate(R.layout.v_anim_ar_guide, null,false);
            arBinding = VAnimArGuideBinding.bind(vAnimReader);
        } else if (readerType == ConstantsPay.ReaderType.PR01) {
            vAnimReader = context.getLayoutInflater().inflate(R.layout.v_anim_pr_guide, null, false);
            prBinding = VAnimPrGuideBinding.bind(vAnimReader);
        } else if (readerType == ConstantsPay.ReaderType.SP01) {
            // SP01 picks the lite or the full layout, but only the full layout is bound, which is
            // why scaleImage, runAnimGuideMpos and setLogoCustom do nothing for lite SP01.
            vAnimReader = context.getLayoutInflater().inflate(isVersionLite ? R.layout.v_anim_sp01_lite_guide : R.layout.v_anim_sp01_guide, null, false);
            if(!isVersionLite){
                sp01Binding = VAnimSp01GuideBinding.bind(vAnimReader);
            }
        } else if(readerType == ConstantsPay.ReaderType.SP02){
            vAnimReader = context.getLayoutInflater().inflate(R.layout.v_anim_sp02_lite_guide, null, false);
            sp02Binding = VAnimSp02LiteGuideBinding.bind(vAnimReader);
        } else {
            // With a null root the attach flag has no effect, so as in the other branches the view
            // comes back detached and is added below.
            vAnimReader = context.getLayoutInflater().inflate(R.layout.v_anim_despread_guide, null, true);
            pr02Binding = VAnimDespreadGuideBinding.bind(vAnimReader);
        }
        // The guide fills vAnimation; removeViewAnimation later takes out exactly this view.
        vAnimation.addView(vAnimReader, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        this.context = context;
    }
    /**
     * Looks the id up only inside the inflated guide. It returns null when the id is absent, and
     * any exception is printed and also yields null.
     */
    public View getViewById(int idRect){
        View view = null;
        try {
            view = vAnimReader.findViewById(idRect);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    public void runAnimGuideMpos() {
        // Lite layouts and SP02 have no animation, so nothing is built or started for them and the
        // guide stays as inflated.
        if (isVersionLite || readerType == ConstantsPay.ReaderType.SP02) {
            return;
        }
        initVariableAnimation();
        if (readerType == ConstantsPay.ReaderType.AUDIO) {
            initObjAnimAR();
            startAnimationAr();
        } else if (readerType == ConstantsPay.ReaderType.PR01) {
            initObjAnimPr01();
            startAnimationPr();
        } else if (readerType == ConstantsPay.ReaderType.SP01) {
            if (isVersionLite) {
                return;
            }
            initObjAnimSp01();
            startAnimationSp01();
        } else {
            initObjAnimDspread();
            startAnimationDespread();
        }
    }

    /**
     * Scales the card, hand and logo images of the full SP01 layout by the same factor on both
     * axes; for any other layout the call has no effect.
     */
    public void scaleImage(float scale) {
        if (readerType == ConstantsPay.ReaderType.SP01 && !isVersionLite) {
            sp01Binding.imgCardMagSp01.setScaleX(scale);
            sp01Binding.imgCardMagSp01.setScaleY(scale);
            sp01Binding.imgCardChipSp01.setScaleX(scale);
            sp01Binding.imgCardChipSp01.setScaleY(scale);
            sp01Binding.imgHandPosFloor1Pr.setScaleX(scale);
            sp01Binding.imgHandPosFloor1Pr.setScaleY(scale);
            sp01Binding.imvLogoCustomSmartpos.setScaleX(scale);
            sp01Binding.imvLogoCustomSmartpos.setScaleY(scale);
        }
    }

    public void setLogoCustom(int idRes) {
        try {
            if (sp01Binding == null || sp01Binding.imvLogoCustomSmartpos == null) return;
            sp01Binding.imvLogoCustomSmartpos.setImageResource(idRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike runAnimGuideMpos, it has no lite or SP02 guard. AUDIO and PR01 still run the
     * animation loop, while SP01 and the Dspread layout only make the card images visible without
     * moving them. A null binding (lite SP01 or SP02) ends the call.
     */
    public void showImageGuideMpos() {
        initVariableAnimation();
        if (readerType == ConstantsPay.ReaderType.AUDIO) {
            initObjAnimAR();
            startAnimationAr();
        } else if (readerType == ConstantsPay.ReaderType.PR01) {
            initObjAnimPr01();
            startAnimationPr();
        } else if (readerType == ConstantsPay.ReaderType.SP01) {
            if (sp01Binding == null) return;
            sp01Binding.imgCardChipSp01.setVisibility(View.VISIBLE);
            sp01Binding.imgCardChipSp01.setVisibility(View.VISIBLE);
        }else {
            if (pr02Binding == null) return;
            pr02Binding.imgCardMagPrDspread.setVisibility(View.VISIBLE);
            pr02Binding.imgCardChipPrDspread.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ==>> Khởi tạo các biến cần thiết để tạo animation
     */

    private void initVariableAnimation() {
        // Reads the display size in pixels; the initObjAnim* methods depend on these values, so
        // this must run first.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        widthScene = displayMetrics.widthPixels;
        heightScene = displayMetrics.heightPixels;
    }

    /**
     * ==>> tạo ojbAnim trượt card với mpos Audio
     */
    private void initObjAnimAR() {
        // The magnetic card crosses the whole screen width, from one width off the left edge to
        // one width off the right, over timeAnimAction ms.
        animXMoveMagCard = ObjectAnimator.ofFloat(arBinding.imgCardMagenticAr, View.TRANSLATION_X, -widthScene, widthScene).setDuration(timeAnimAction);
        // The AUDIO chip card drops 80dp over 1200 ms. With a single target value, the animator
        // starts from the view's current translation.
        float distanceChipCardAudio = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, context.getResources().getDisplayMetrics());
        animYMoveChipCard = ObjectAnimator.ofFloat(arBinding.imgCardChipAr, View.TRANSLATION_Y, distanceChipCardAudio).setDuration(1200);
    }

    /**
     * ==>> tạo ojbAnim trượt card với mpos PR01
     */
    private void initObjAnimPr01() {

        // The dp value is negative, so the PR01 chip card moves up by 80dp over 800 ms.
        distanceChipCard = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -80, context.getResources().getDisplayMetrics());
        Utils.LOGD(TAG, "initObjAnimPr01: -->>" + context.getResources().getDisplayMetrics() + " --distanceChipCard=" + distanceChipCard + " imgPrCardChip.getHeight()=" + prBinding.imgCardChipPr.getHeight());
        animXMoveMagCard = ObjectAnimator.ofFloat(prBinding.imgCardMagPr, View.TRANSLATION_X, -widthScene, widthScene).setDuration(timeAnimAction);

        animYMoveChipCard = ObjectAnimator.ofFloat(prBinding.imgCardChipPr, View.TRANSLATION_Y, distanceChipCard).setDuration(800);
    }

    /**
     * ==>> tạo ojbAnim trượt card với mpos PR02
     */

    private void initObjAnimDspread() {
        // Distance from the chip image's left edge to the horizontal center of the device image,
        // read from the current layout; width/2 is integer division and the cast truncates.
        // Example: chip x 600, device x 100 and width 300 give 600 - (100 + 150) = 350, so the
        // chip slides 350 px left, putting its left edge at the device center.
        distanceMove = (int) (pr02Binding.imgCardChipPrDspread.getX() - (pr02Binding.despreadImgDevice.getX() + pr02Binding.despreadImgDevice.getWidth() / 2));
        distanceChipCard = -distanceMove;
        Utils.LOGD(TAG, "initVariableAnimation: " + pr02Binding.imgCardChipPrDspread.getX() + "-->" + pr02Binding.despreadImgDevice.getX() + "-->" + pr02Binding.despreadImgDevice.getWidth());
        Utils.LOGD(TAG, "initVariableAnimation: distanceChipCard=" + distanceChipCard + " distanceMove=" + distanceMove + " imgPrCardChipDspread.getWidth()=" + pr02Binding.imgCardChipPrDspread.getWidth());
        animXMoveMagCard = ObjectAnimator.ofFloat(pr02Binding.imgCardMagPrDspread, View.TRANSLATION_X, -widthScene, widthScene).setDuration(3000);
        animXMoveChipCard = ObjectAnimator.ofFloat(pr02Binding.imgCardChipPrDspread, View.TRANSLATION_X, distanceChipCard).setDuration(2000);
    }

    /**
     * ==>> tạo ojbAnim trượt card với mpos SP01
     */
    private void initObjAnimSp01() {
        if (isVersionLite) return;
        distanceChipCard = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -80, context.getResources().getDisplayMetrics());
        Utils.LOGD(TAG, "initObjAnimPr01: -->>" + context.getResources().getDisplayMetrics() + " --distanceChipCard=" + distanceChipCard + " imgPrCardChip.getHeight()=" + sp01Binding.imgCardChipSp01.getHeight());
        // For SP01 the magnetic card slides vertically across the full screen height over 4000 ms,
        // then the chip card moves up 80dp over 1000 ms.
        animXMoveMagCard = ObjectAnimator.ofFloat(sp01Binding.imgCardMagSp01, View.TRANSLATION_Y, -heightScene, heightScene).setDuration(4000);

        animYMoveChipCard = ObjectAnimator.ofFloat(sp01Binding.imgCardChipSp01, View.TRANSLATION_Y, distanceChipCard).setDuration(1000);
    }

    /**
     * ==>> chạy animaion trượt card + dip chip với mpos AR
     */
    private void startAnimationAr() {
        arBinding.imgCardMagenticAr.setVisibility(View.VISIBLE);
        // The chip step is attached inside the slide's end callback, so the chip appears and moves
        // only after the slide finishes; the same pattern holds in the PR01, SP01 and Dspread
        // start methods.
        animXMoveMagCard.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                arBinding.imgCardChipAr.setVisibility(View.VISIBLE);
                // A new listener is added on every cycle. removeAllListenerAnimation, run by the
                // replay task before restarting, keeps listeners from piling up and firing the
                // replay more than once per end.
                animYMoveChipCard.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        arBinding.imgCardChipAr.setVisibility(View.INVISIBLE);

                        autoReplayAnim();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animYMoveChipCard.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animXMoveMagCard.start();
    }

    /**
     * ==>> chạy animaion trượt card + dip chip với mpos Pr01
     */
    private void startAnimationPr() {
        prBinding.imgCardMagPr.setVisibility(View.VISIBLE);
        animXMoveMagCard.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                prBinding.imgCardChipPr.setVisibility(View.VISIBLE);
                animYMoveChipCard.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // GONE here, unlike INVISIBLE for AUDIO and Dspread, also frees the chip
                        // image's layout space until the next cycle shows it.
                        prBinding.imgCardChipPr.setVisibility(View.GONE);

                        autoReplayAnim();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animYMoveChipCard.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animXMoveMagCard.start();
    }

    /**
     * ==>> chạy animaion trượt card + dip chip với mpos PR02
     */
    private void startAnimationDespread() {
        pr02Binding.imgCardMagPrDspread.setVisibility(View.VISIBLE);
        animXMoveMagCard.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The Dspread step also shows a description text with the chip card; it is not
                // hidden again at the end of the cycle.
                pr02Binding.tvDesChipCardPrDspread.setVisibility(View.VISIBLE);
                pr02Binding.imgCardChipPrDspread.setVisibility(View.VISIBLE);
                animXMoveChipCard.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        pr02Binding.imgCardChipPrDspread.setVisibility(View.INVISIBLE);

                        autoReplayAnim();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animXMoveChipCard.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animXMoveMagCard.start();
    }

    /**
     * ==>> chạy animaion trượt card + dip chip với mpos SP01
     */
    private void startAnimationSp01() {
        sp01Binding.imgCardMagSp01.setVisibility(View.VISIBLE);
        animXMoveMagCard.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                sp01Binding.imgCardChipSp01.setVisibility(View.VISIBLE);
                animYMoveChipCard.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        sp01Binding.imgCardChipSp01.setVisibility(View.GONE);

                        autoReplayAnim();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animYMoveChipCard.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animXMoveMagCard.start();
    }

    /**
     * Replaces any previous replay task and runs the restart at once.
     */
    private void autoReplayAnim() {
        if (reStartAnimation != null) {
            reStartAnimation.cancel(true);
            reStartAnimation = null;
        }
        reStartAnimation = new ReStartAnimation(this);
        // doInBackground is called directly rather than through execute. The restart therefore
        // runs synchronously on the thread delivering the animation end, inside that end callback.
        reStartAnimation.doInBackground();
    }

    /**
     * True when no activity is held or the activity is finishing; the replay task then stops the
     * loop.
     */
    private boolean isFinishing() {
        return context == null || context.isFinishing();
    }

    /**
     * Holds the helper weakly, so a pending task does not by itself keep the helper and its
     * activity reachable.
     */
    private static class ReStartAnimation extends AsyncTask<String, String, String> {
        WeakReference<AnimationHelper> weakReference;

        ReStartAnimation(AnimationHelper helper) {
            weakReference = new WeakReference<>(helper);
        }

        @Override
        protected String doInBackground(String... strings) {
            // Stops the loop once the activity is finishing, without restarting anything.
            if (weakReference == null || weakReference.get().isFinishing()) {
                return null;
            }
            // Clears the listeners left by the previous cycle before the start method adds fresh
            // ones. The animators are reused, not rebuilt, and the same reader-type dispatch as
            // runAnimGuideMpos picks the start method.
            weakReference.get().removeAllListenerAnimation();
            if (weakReference.get().readerType == ConstantsPay.ReaderType.AUDIO) {
                weakReference.get().startAnimationAr();
            } else if (weakReference.get().readerType == ConstantsPay.ReaderType.PR01) {
                weakReference.get().startAnimationPr();
            } else if (weakReference.get().readerType == ConstantsPay.ReaderType.SP01) {
                weakReference.get().startAnimationSp01();
            } else {
                weakReference.get().startAnimationDespread();
            }
            return null;
        }

    }

    /**
     * Stops the replay loop and detaches the guide. With the listeners gone, a running animator
     * still finishes but chains nothing further, and the guide view leaves vAnimation.
     */
    public void clearAnimation() {
        Utils.LOGD(TAG, "clearAnimation: =====>>");
        removeAllListenerAnimation();
        removeViewAnimation();
    }

    /**
     * The null checks cover animators that were never built, such as animXMoveChipCard outside
     * Dspread, or all three when no animation ran.
     */
    private void removeAllListenerAnimation() {
        if (animYMoveChipCard != null) {
            animYMoveChipCard.removeAllListeners();
        }
        if (animXMoveChipCard != null) {
            animXMoveChipCard.removeAllListeners();
        }
        if (animXMoveMagCard != null) {
            animXMoveMagCard.removeAllListeners();
        }
    }

    /**
     * Only removes the inflated guide from vAnimation; the listeners stay attached, so
     * clearAnimation is the call that also ends the loop.
     */
    public void removeViewAnimation() {
        if (vAnimation != null && vAnimReader != null) {
            Utils.LOGD(TAG, "clearAnimation: ==> clear AnimReader");
            vAnimation.removeView(vAnimReader);
        }
    }
}
