/*
 * Shows the user agreement screen by inflating one layout and filling its 36 text views with fixed
 * agreement strings. BindingInflater builds a UserAgreeBinding by looking up 36 TextViews and one
 * back ImageView in the inflated tree, and throws with the resource name of the first view it
 * cannot find. bindingLazy holds that builder and getBinding reads from it, so every view access
 * in onCreate goes through one binding. Each text comes from a Lazy over one AgreementSection
 * singleton, and onCreate pairs Lazies with views by position: updateTime, thirteen headings, then
 * twenty-two body paragraphs. The binding must exist and be set as the content view before any
 * text is assigned.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.hgck_watch.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.coroutines.ActivityClickListener;
import app.coroutines.PermissionActivity;

import binding.UserAgreeBinding;

import app.calendar.CoreUtilsKt;

import app.util.GraphicsUtils;
/**
 * Extends PermissionActivity, whose onCreate and applyStatusBar it calls. Each instance field is a
 * final Lazy assigned at construction, so no field is reassigned during the activity's life.
 */
public final class UserAgreeActivity extends PermissionActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Wraps a BindingInflater, an inner instance tied to this activity because it calls
     * getLayoutInflater on it. The inflation therefore must not be requested before the activity
     * can supply an inflater, and onCreate meets that condition.
     */
    public final Lazy<UserAgreeBinding> bindingLazy = CoreUtilsKt.lazy(
            new BindingInflater());

    /**
     * Called 38 times in onCreate: once for setContentView, once for the back button and once per
     * text view. Every call must return the same binding, otherwise text would go to views that
     * are not on screen.
     */
    public final UserAgreeBinding getBinding() {
        return bindingLazy.getValue();
    }

    /**
     * Thirty-six Lazies, numbered in the order onCreate uses them rather than by AgreementSection
     * number. textLazy01 feeds updateTime, textLazy02–14 feed title1–title13 (titleN takes
     * textLazy N+1), and textLazy15–36 feed tv1–tv22 (tvN takes textLazy N+14). For example,
     * textLazy20 wraps AgreementSection32 and ends up in tv6. Changing which AgreementSection a
     * field wraps moves that text to a different view.
     */
    public final Lazy<String>
            textLazy01 = CoreUtilsKt.lazy(AgreementSection36.INSTANCE),
            textLazy02 = CoreUtilsKt.lazy(AgreementSection02.INSTANCE),
            textLazy03 = CoreUtilsKt.lazy(AgreementSection07.INSTANCE),
            textLazy04 = CoreUtilsKt.lazy(AgreementSection08.INSTANCE),
            textLazy05 = CoreUtilsKt.lazy(AgreementSection09.INSTANCE),
            textLazy06 = CoreUtilsKt.lazy(AgreementSection10.INSTANCE),
            textLazy07 = CoreUtilsKt.lazy(AgreementSection11.INSTANCE),
            textLazy08 = CoreUtilsKt.lazy(AgreementSection12.INSTANCE),
            textLazy09 = CoreUtilsKt.lazy(AgreementSection13.INSTANCE),
            textLazy10 = CoreUtilsKt.lazy(AgreementSection14.INSTANCE),
            textLazy11 = CoreUtilsKt.lazy(AgreementSection03.INSTANCE),
            textLazy12 = CoreUtilsKt.lazy(AgreementSection04.INSTANCE),
            textLazy13 = CoreUtilsKt.lazy(AgreementSection05.INSTANCE),
            textLazy14 = CoreUtilsKt.lazy(AgreementSection06.INSTANCE),
            textLazy15 = CoreUtilsKt.lazy(AgreementSection15.INSTANCE),
            textLazy16 = CoreUtilsKt.lazy(AgreementSection26.INSTANCE),
            textLazy17 = CoreUtilsKt.lazy(AgreementSection29.INSTANCE),
            textLazy18 = CoreUtilsKt.lazy(AgreementSection30.INSTANCE),
            textLazy19 = CoreUtilsKt.lazy(AgreementSection31.INSTANCE),
            textLazy20 = CoreUtilsKt.lazy(AgreementSection32.INSTANCE),
            textLazy21 = CoreUtilsKt.lazy(AgreementSection33.INSTANCE),
            textLazy22 = CoreUtilsKt.lazy(AgreementSection34.INSTANCE),
            textLazy23 = CoreUtilsKt.lazy(AgreementSection35.INSTANCE),
            textLazy24 = CoreUtilsKt.lazy(AgreementSection16.INSTANCE),
            textLazy25 = CoreUtilsKt.lazy(AgreementSection17.INSTANCE),
            textLazy26 = CoreUtilsKt.lazy(AgreementSection18.INSTANCE),
            textLazy27 = CoreUtilsKt.lazy(AgreementSection19.INSTANCE),
            textLazy28 = CoreUtilsKt.lazy(AgreementSection20.INSTANCE),
            textLazy29 = CoreUtilsKt.lazy(AgreementSection21.INSTANCE),
            textLazy30 = CoreUtilsKt.lazy(AgreementSection22.INSTANCE),
            textLazy31 = CoreUtilsKt.lazy(AgreementSection23.INSTANCE),
            textLazy32 = CoreUtilsKt.lazy(AgreementSection24.INSTANCE),
            textLazy33 = CoreUtilsKt.lazy(AgreementSection25.INSTANCE),
            textLazy34 = CoreUtilsKt.lazy(AgreementSection01.INSTANCE),
            textLazy35 = CoreUtilsKt.lazy(AgreementSection27.INSTANCE),
            textLazy36 = CoreUtilsKt.lazy(AgreementSection28.INSTANCE);

    /**
     * Performs the screen's whole setup. No other method in this class touches the views, so each
     * text is assigned only here.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        // The base onCreate runs first, as Android requires of every Activity subclass, so
        // PermissionActivity's own setup happens before this screen's views exist.
        super.onCreate(bundle);
        // First use of the binding. If the layout lacks a required view, BindingInflater throws no
        // later than this call, so the activity never shows a partly bound screen.
        setContentView(getBinding().rootView);
        // Calls the base class's status-bar helper with the white colour resource and true. It
        // comes after setContentView, once the window has content.
        applyStatusBar(R.color.white, true);
        // The activity itself is passed to ActivityClickListener, which decides what a tap on the
        // back image does. useragreeBack is the only ImageView the binding checks.
        getBinding().useragreeBack.setOnClickListener(new ActivityClickListener(this));
        // updateTime receives textLazy01, which wraps AgreementSection36, the update-date label.
        // Its position is separate from the heading and body runs below.
        getBinding().updateTime.setText(textLazy01.getValue());
        // Headings follow the rule that titleN gets textLazy N+1, so title1 gets textLazy02 and
        // AgreementSection02's section-1 heading.
        getBinding().title1.setText(textLazy02.getValue());
        getBinding().title2.setText(textLazy03.getValue());
        getBinding().title3.setText(textLazy04.getValue());
        getBinding().title4.setText(textLazy05.getValue());
        getBinding().title5.setText(textLazy06.getValue());
        getBinding().title6.setText(textLazy07.getValue());
        getBinding().title7.setText(textLazy08.getValue());
        getBinding().title8.setText(textLazy09.getValue());
        getBinding().title9.setText(textLazy10.getValue());
        // The AgreementSection numbers do not follow section order. title10 gets textLazy11, which
        // wraps AgreementSection03, the heading for section 10, and title11 to title13 continue
        // with AgreementSection04 to 06.
        getBinding().title10.setText(textLazy11.getValue());
        getBinding().title11.setText(textLazy12.getValue());
        getBinding().title12.setText(textLazy13.getValue());
        getBinding().title13.setText(textLazy14.getValue());
        // Body paragraphs follow the rule that tvN gets textLazy N+14. So tv1 gets textLazy15 with
        // AgreementSection15's opening definitions, and tv2 gets AgreementSection26's
        // introduction.
        getBinding().tv1.setText(textLazy15.getValue());
        getBinding().tv2.setText(textLazy16.getValue());
        getBinding().tv3.setText(textLazy17.getValue());
        getBinding().tv4.setText(textLazy18.getValue());
        getBinding().tv5.setText(textLazy19.getValue());
        getBinding().tv6.setText(textLazy20.getValue());
        getBinding().tv7.setText(textLazy21.getValue());
        getBinding().tv8.setText(textLazy22.getValue());
        getBinding().tv9.setText(textLazy23.getValue());
        // tv10, tv11 and tv12 carry the prohibited-use lead-in, item (a), and items (b) to (r),
        // from AgreementSection16, 17 and 18. Swapping any two of these three would put the list
        // out of order.
        getBinding().tv10.setText(textLazy24.getValue());
        getBinding().tv11.setText(textLazy25.getValue());
        getBinding().tv12.setText(textLazy26.getValue());
        getBinding().tv13.setText(textLazy27.getValue());
        getBinding().tv14.setText(textLazy28.getValue());
        getBinding().tv15.setText(textLazy29.getValue());
        getBinding().tv16.setText(textLazy30.getValue());
        getBinding().tv17.setText(textLazy31.getValue());
        getBinding().tv18.setText(textLazy32.getValue());
        getBinding().tv19.setText(textLazy33.getValue());
        // tv20 takes textLazy34, backed by AgreementSection01, the no-agency clause. The
        // lowest-numbered section class lands near the end of the body.
        getBinding().tv20.setText(textLazy34.getValue());
        getBinding().tv21.setText(textLazy35.getValue());
        // tv22 closes the body with AgreementSection28's severability clause. Adding a paragraph
        // needs a new view in the layout, a new lookup in BindingInflater, a matching
        // UserAgreeBinding argument and a line here.
        getBinding().tv22.setText(textLazy36.getValue());
    }

    // Inflates the layout and binds every required view; fails on the first missing one.
    private final class BindingInflater extends Lambda<UserAgreeBinding>
            implements Function0<UserAgreeBinding> {

        /**
         * Arity zero, since invoke takes no arguments under Function0.
         */
        BindingInflater() {
            super(0);
        }

        /**
         * Each lookup sits inside the previous one's null check, so control reaches the return
         * only when all 37 views are found. Any null drops out of every enclosing block to the
         * throw at the end. missingId is updated just before each lookup, so it holds the ID of
         * the lookup that failed. For example, if tv5 is absent, missingId was set to R.id.tv5
         * just before its lookup, the check fails, and the exception names tv5.
         */
        @Override
        public final UserAgreeBinding invoke() {
            // Inflated with a null parent and attachToRoot false, so the returned View is the
            // layout's own root, not yet attached anywhere. With no parent, the root's layout_
            // attributes are not resolved at inflation.
            View view = UserAgreeActivity.this.getLayoutInflater().inflate(R.layout.activity_useragree, null, false);
            // Starts at the first ID looked up, so a miss on the very first lookup is still
            // reported by its own name.
            int missingId = R.id.title1;
            // The result is cast at once. A null passes the cast and is caught by the check below,
            // while a view with this ID that is not a TextView would throw ClassCastException here
            // instead of producing the missing-view message.
            TextView title1 = (TextView) GraphicsUtils.findViewInTree(
                    view, R.id.title1);
            // Only a non-null result moves on to the next lookup. Views after the first miss are
            // never searched.
            if (title1 != null) {
                // Lookups follow the string order of the ID names, not numeric order: title1, then
                // title10 to title13, then title2 to title9.
                missingId = R.id.title10;
                TextView title10 = (TextView) GraphicsUtils.findViewInTree(
                        view, R.id.title10);
                if (title10 != null) {
                    missingId = R.id.title11;
                    TextView title11 = (TextView) GraphicsUtils.findViewInTree(
                            view, R.id.title11);
                    if (title11 != null) {
                        missingId = R.id.title12;
                        TextView title12 = (TextView) GraphicsUtils.findViewInTree(
                                view, R.id.title12);
                        if (title12 != null) {
                            missingId = R.id.title13;
                            TextView title13 = (TextView) GraphicsUtils.findViewInTree(
                                    view, R.id.title13);
                            if (title13 != null) {
                                missingId = R.id.title2;
                                TextView title2 = (TextView) GraphicsUtils.findViewInTree(
                                        view, R.id.title2);
                                if (title2 != null) {
                                    missingId = R.id.title3;
                                    TextView title3 = (TextView) GraphicsUtils.findViewInTree(
                                            view, R.id.title3);
                                    if (title3 != null) {
                                        missingId = R.id.title4;
                                        TextView title4 = (TextView) GraphicsUtils.findViewInTree(
                                                view, R.id.title4);
                                        if (title4 != null) {
                                            missingId = R.id.title5;
                                            TextView title5 = (TextView) GraphicsUtils.findViewInTree(
                                                    view, R.id.title5);
                                            if (title5 != null) {
                                                missingId = R.id.title6;
                                                TextView title6 = (TextView) GraphicsUtils.findViewInTree(
                                                        view, R.id.title6);
                                                if (title6 != null) {
                                                    missingId = R.id.title7;
                                                    TextView title7 = (TextView) GraphicsUtils.findViewInTree(
                                                            view, R.id.title7);
                                                    if (title7 != null) {
                                                        missingId = R.id.title8;
                                                        TextView title8 = (TextView) GraphicsUtils.findViewInTree(
                                                                view, R.id.title8);
                                                        if (title8 != null) {
                                                            missingId = R.id.title9;
                                                            TextView title9 = (TextView) GraphicsUtils.findViewInTree(
                                                                    view, R.id.title9);
                                                            if (title9 != null) {
                                                                // Body views follow the same string order: tv1, tv10
                                                                // to tv19, tv2, tv20 to tv22, then tv3 to tv9.
                                                                missingId = R.id.tv1;
                                                                TextView tv1 = (TextView) GraphicsUtils.findViewInTree(
                                                                        view, R.id.tv1);
                                                                if (tv1 != null) {
                                                                    missingId = R.id.tv10;
                                                                    TextView tv10 = (TextView) GraphicsUtils.findViewInTree(
                                                                            view, R.id.tv10);
                                                                    if (tv10 != null) {
                                                                        missingId = R.id.tv11;
                                                                        TextView tv11 = (TextView) GraphicsUtils.findViewInTree(
                                                                                view, R.id.tv11);
                                                                        if (tv11 != null) {
                                                                            missingId = R.id.tv12;
                                                                            TextView tv12 = (TextView) GraphicsUtils.findViewInTree(
                                                                                    view, R.id.tv12);
                                                                            if (tv12 != null) {
                                                                                missingId = R.id.tv13;
                                                                                TextView tv13 = (TextView) GraphicsUtils.findViewInTree(
                                                                                        view, R.id.tv13);
                                                                                if (tv13 != null) {
                                                                                    missingId = R.id.tv14;
                                                                                    TextView tv14 = (TextView) GraphicsUtils.findViewInTree(
                                                                                            view, R.id.tv14);
                                                                                    if (tv14 != null) {
                                                                                        missingId = R.id.tv15;
                                                                                        TextView tv15 = (TextView) GraphicsUtils.findViewInTree(
                                                                                                view, R.id.tv15);
                                                                                        if (tv15 != null) {
                                                                                            missingId = R.id.tv16;
                                                                                            TextView tv16 = (TextView) GraphicsUtils.findViewInTree(
                                                                                                    view, R.id.tv16);
                                                                                            if (tv16 != null) {
                                                                                                missingId = R.id.tv17;
                                                                                                TextView tv17 = (TextView) GraphicsUtils.findViewInTree(
                                                                                                        view, R.id.tv17);
                                                                                                if (tv17 != null) {
                                                                                                    missingId = R.id.tv18;
                                                                                                    TextView tv18 = (TextView) GraphicsUtils.findViewInTree(
                                                                                                            view, R.id.tv18);
                                                                                                    if (tv18 != null) {
                                                                                                        missingId = R.id.tv19;
                                                                                                        TextView tv19 = (TextView) GraphicsUtils.findViewInTree(
                                                                                                                view, R.id.tv19);
                                                                                                        if (tv19 != null) {
                                                                                                            // tv2 is checked after tv19. So when both tv2 and
                                                                                                            // tv15 are missing, the exception names tv15, the
                                                                                                            // first failure in string order.
                                                                                                            missingId = R.id.tv2;
                                                                                                            TextView tv2 = (TextView) GraphicsUtils.findViewInTree(
                                                                                                                    view, R.id.tv2);
                                                                                                            if (tv2 != null) {
                                                                                                                missingId = R.id.tv20;
                                                                                                                TextView tv20 = (TextView) GraphicsUtils.findViewInTree(
                                                                                                                        view, R.id.tv20);
                                                                                                                if (tv20 != null) {
                                                                                                                    missingId = R.id.tv21;
                                                                                                                    TextView tv21 = (TextView) GraphicsUtils.findViewInTree(
                                                                                                                            view, R.id.tv21);
                                                                                                                    if (tv21 != null) {
                                                                                                                        missingId = R.id.tv22;
                                                                                                                        TextView tv22 = (TextView) GraphicsUtils.findViewInTree(
                                                                                                                                view, R.id.tv22);
                                                                                                                        if (tv22 != null) {
                                                                                                                            missingId = R.id.tv3;
                                                                                                                            TextView tv3 = (TextView) GraphicsUtils.findViewInTree(
                                                                                                                                    view, R.id.tv3);
                                                                                                                            if (tv3 != null) {
                                                                                                                                missingId = R.id.tv4;
                                                                                                                                TextView tv4 = (TextView) GraphicsUtils.findViewInTree(
                                                                                                                                        view, R.id.tv4);
                                                                                                                                if (tv4 != null) {
                                                                                                                                    missingId = R.id.tv5;
                                                                                                                                    TextView tv5 = (TextView) GraphicsUtils.findViewInTree(
                                                                                                                                            view, R.id.tv5);
                                                                                                                                    if (tv5 != null) {
                                                                                                                                        missingId = R.id.tv6;
                                                                                                                                        TextView tv6 = (TextView) GraphicsUtils.findViewInTree(
                                                                                                                                                view, R.id.tv6);
                                                                                                                                        if (tv6 != null) {
                                                                                                                                            missingId = R.id.tv7;
                                                                                                                                            TextView tv7 = (TextView) GraphicsUtils.findViewInTree(
                                                                                                                                                    view, R.id.tv7);
                                                                                                                                            if (tv7 != null) {
                                                                                                                                                missingId = R.id.tv8;
                                                                                                                                                TextView tv8 = (TextView) GraphicsUtils.findViewInTree(
                                                                                                                                                        view, R.id.tv8);
                                                                                                                                                if (tv8 != null) {
                                                                                                                                                    missingId = R.id.tv9;
                                                                                                                                                    TextView tv9 = (TextView) GraphicsUtils.findViewInTree(
                                                                                                                                                            view, R.id.tv9);
                                                                                                                                                    if (tv9 != null) {
                                                                                                                                                        missingId = R.id.updateTime;
                                                                                                                                                        TextView updateTime = (TextView) GraphicsUtils.findViewInTree(
                                                                                                                                                                view, R.id.updateTime);
                                                                                                                                                        if (updateTime != null) {
                                                                                                                                                            // useragree_back is the only ImageView and the last
                                                                                                                                                            // check. A layout missing only this image still
                                                                                                                                                            // finds all 36 TextViews, then fails here naming
                                                                                                                                                            // useragree_back.
                                                                                                                                                            missingId = R.id.useragree_back;
                                                                                                                                                            ImageView useragreeBack = (ImageView) GraphicsUtils.findViewInTree(
                                                                                                                                                                    view, R.id.useragree_back);
                                                                                                                                                            if (useragreeBack != null) {
                                                                                                                                                                // Arguments follow the lookup order: the root cast
                                                                                                                                                                // to LinearLayout, the 36 TextViews in string order,
                                                                                                                                                                // then the ImageView. Because 36 arguments share the
                                                                                                                                                                // TextView type, swapping two would still compile
                                                                                                                                                                // but bind text to the wrong views, so this order
                                                                                                                                                                // must match UserAgreeBinding's parameter list. A
                                                                                                                                                                // root that is not a LinearLayout throws
                                                                                                                                                                // ClassCastException here.
                                                                                                                                                                return new UserAgreeBinding((LinearLayout) view, title1, title10, title11, title12, title13, title2, title3, title4, title5, title6,
                                                                                                                                                                        title7, title8, title9, tv1, tv10, tv11, tv12, tv13, tv14, tv15,
                                                                                                                                                                        tv16, tv17, tv18, tv19, tv2, tv20, tv21, tv22, tv3, tv4,
                                                                                                                                                                        tv5, tv6, tv7, tv8, tv9, updateTime, useragreeBack);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. getResourceName turns missingId into
            // the full resource name, of the form package:id/entry, so the message names for
            // example id/tv5 rather than a bare integer.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
}
