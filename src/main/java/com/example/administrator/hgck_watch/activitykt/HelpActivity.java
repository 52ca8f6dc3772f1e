/*
 * Runs a help screen of nine question rows, nine answer texts and a back icon, all from one lazily
 * inflated binding. onCreate forces the inflation through getBinding(), sets the layout and status
 * bar, then gives the back icon and each question row a VisibilityToggleListener carrying its own
 * index. Inflation checks every required view and fails with a NullPointerException that names the
 * first one missing.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bindings.HelpBinding;

import com.example.administrator.hgck_watch.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.coroutines.PermissionActivity;
import app.coroutines.VisibilityToggleListener;

import app.util.GraphicsUtils;

public final class HelpActivity extends PermissionActivity {
    /**
     * Kotlin's lazy() runs the inflater once on first getValue() and caches the binding for the
     * activity's lifetime.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInflater());

    final class BindingInflater extends Lambda<HelpBinding> implements Function0<HelpBinding> {
        public BindingInflater() {
            super(0);
        }

        @Override
        public HelpBinding invoke() {
            // Inflated without a parent; onCreate attaches the root through setContentView.
            View view = HelpActivity.this.getLayoutInflater().inflate(R.layout.activity_help, null, false);
            // missingId is set just before each lookup, so a null result drops out of the nested
            // ifs with that ID still stored. Lookups run in alphabetical order of the ID names,
            // not by question number: eight, five, four, nine, one, seven, six, three, two. For
            // example, if answer_one and question_two were both absent, the error would name
            // answer_one, because it is checked first and later lookups never run.
            int missingId = R.id.answer_eight;
            TextView answerEight = (TextView) GraphicsUtils.findViewInTree(view, R.id.answer_eight);
            if (answerEight != null) {
                missingId = R.id.answer_five;
                TextView answerFive = (TextView) GraphicsUtils.findViewInTree(view, R.id.answer_five);
                if (answerFive != null) {
                    missingId = R.id.answer_four;
                    TextView answerFour = (TextView) GraphicsUtils.findViewInTree(view, R.id.answer_four);
                    if (answerFour != null) {
                        missingId = R.id.answer_nine;
                        TextView answerNine = (TextView) GraphicsUtils.findViewInTree(view, R.id.answer_nine);
                        if (answerNine != null) {
                            missingId = R.id.answer_one;
                            TextView answerOne = (TextView) GraphicsUtils.findViewInTree(view, R.id.answer_one);
                            if (answerOne != null) {
                                missingId = R.id.answer_seven;
                                TextView answerSeven = (TextView) GraphicsUtils.findViewInTree(view, R.id.answer_seven);
                                if (answerSeven != null) {
                                    missingId = R.id.answer_six;
                                    TextView answerSix = (TextView) GraphicsUtils.findViewInTree(view, R.id.answer_six);
                                    if (answerSix != null) {
                                        missingId = R.id.answer_three;
                                        TextView answerThree = (TextView) GraphicsUtils.findViewInTree(view, R.id.answer_three);
                                        if (answerThree != null) {
                                            missingId = R.id.answer_two;
                                            TextView answerTwo = (TextView) GraphicsUtils.findViewInTree(view, R.id.answer_two);
                                            if (answerTwo != null) {
                                                // The back icon is checked between the answers and
                                                // the questions because of the alphabetical order.
                                                missingId = R.id.new_help_back;
                                                ImageView newHelpBack = (ImageView) GraphicsUtils.findViewInTree(view, R.id.new_help_back);
                                                if (newHelpBack != null) {
                                                    missingId = R.id.question_eight;
                                                    LinearLayout questionEight = (LinearLayout) GraphicsUtils.findViewInTree(view, R.id.question_eight);
                                                    if (questionEight != null) {
                                                        missingId = R.id.question_five;
                                                        LinearLayout questionFive = (LinearLayout) GraphicsUtils.findViewInTree(view, R.id.question_five);
                                                        if (questionFive != null) {
                                                            missingId = R.id.question_four;
                                                            LinearLayout questionFour = (LinearLayout) GraphicsUtils.findViewInTree(view, R.id.question_four);
                                                            if (questionFour != null) {
                                                                missingId = R.id.question_nine;
                                                                LinearLayout questionNine = (LinearLayout) GraphicsUtils.findViewInTree(view, R.id.question_nine);
                                                                if (questionNine != null) {
                                                                    missingId = R.id.question_one;
                                                                    LinearLayout questionOne = (LinearLayout) GraphicsUtils.findViewInTree(view, R.id.question_one);
                                                                    if (questionOne != null) {
                                                                        missingId = R.id.question_seven;
                                                                        LinearLayout questionSeven = (LinearLayout) GraphicsUtils.findViewInTree(view, R.id.question_seven);
                                                                        if (questionSeven != null) {
                                                                            missingId = R.id.question_six;
                                                                            LinearLayout questionSix = (LinearLayout) GraphicsUtils.findViewInTree(view, R.id.question_six);
                                                                            if (questionSix != null) {
                                                                                missingId = R.id.question_three;
                                                                                LinearLayout questionThree = (LinearLayout) GraphicsUtils.findViewInTree(view, R.id.question_three);
                                                                                if (questionThree != null) {
                                                                                    missingId = R.id.question_two;
                                                                                    LinearLayout questionTwo = (LinearLayout) GraphicsUtils.findViewInTree(view, R.id.question_two);
                                                                                    if (questionTwo != null) {
                                                                                        // The root must be a LinearLayout or this cast
                                                                                        // throws ClassCastException; the arguments keep the
                                                                                        // same alphabetical order as the lookups.
                                                                                        return new HelpBinding((LinearLayout) view, answerEight,
                                                                                                answerFive, answerFour, answerNine, answerOne,
                                                                                                answerSeven, answerSix, answerThree, answerTwo,
                                                                                                newHelpBack, questionEight, questionFive,
                                                                                                questionFour, questionNine, questionOne,
                                                                                                questionSeven, questionSix, questionThree,
                                                                                                questionTwo);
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
            // Reached only when a lookup returned null; getResourceName turns the stored ID into
            // package:type/entry form, such as an id entry ending in answer_one.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Every view access goes through here, so the first caller inflates the layout.
     */
    public final HelpBinding getBinding() {
        return (HelpBinding) this.binding.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first getBinding() performs the inflation, so the root exists before it is
        // attached.
        setContentView(getBinding().root);
        applyStatusBar(R.color.white, true);
        // Index 0 goes to the back icon; the question rows below use 1 to 9.
        getBinding().newHelpBack.setOnClickListener(new VisibilityToggleListener(this, 0));
        // Only the question rows and the back icon get listeners; the answer TextViews are bound
        // but given no listener here.
        getBinding().questionOne.setOnClickListener(new VisibilityToggleListener(this, 1));
        getBinding().questionTwo.setOnClickListener(new VisibilityToggleListener(this, 2));
        getBinding().questionThree.setOnClickListener(new VisibilityToggleListener(this, 3));
        getBinding().questionFour.setOnClickListener(new VisibilityToggleListener(this, 4));
        getBinding().questionFive.setOnClickListener(new VisibilityToggleListener(this, 5));
        getBinding().questionSix.setOnClickListener(new VisibilityToggleListener(this, 6));
        getBinding().questionSeven.setOnClickListener(new VisibilityToggleListener(this, 7));
        getBinding().questionEight.setOnClickListener(new VisibilityToggleListener(this, 8));
        // Indices 1 to 9 follow the number word in each question's ID, with the same activity
        // passed each time.
        getBinding().questionNine.setOnClickListener(new VisibilityToggleListener(this, 9));
    }
}
