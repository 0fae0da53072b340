/*
 * Data-bound view for rating a club visit, made of a star bar, an optional tappable club name,
 * selectable reason chips, and a feedback text box with a submit button. initViewComponents wires
 * each user input to the actions listener. displayData stores the hints and titles and builds the
 * reason chips. The show and switch methods then move the layout between positive and negative
 * modes. Those mode methods read reasonsGroup and the strings set in displayData, so displayData
 * must run before any of them.
 */
package com.tortevo.mobile.rate_club_visit.v2.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.chip.Chip;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.core.util.AfterTextChangedListener;
import com.tortevo.mobile.core.util.SpannableConstructor;
import com.tortevo.mobile.databinding.ViewRateClubVisitNewBinding;
import com.tortevo.mobile.inject.scopes.ScreenScope;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsActionListener;
import com.tortevo.mobile.rate_club_visit.v2.viewmodel.RateClubVM;
import com.tortevo.mobile.rate_club_visit.view.plugins.IStarsViewPlugin;

import java.util.List;

import kotlin.Unit;

@ScreenScope
public class RateClubVisitViewV2 extends DataBindingView<ViewRateClubVisitNewBinding, RateClubVM, IRateClubVisitReasonsActionListener> implements IRateClubVisitViewV2, IDataView2<RateClubVM> {
    private static final int ANIMATION_DURATION = 330;
    /**
     * This is the Context passed in at construction, and it is used only to inflate the reason
     * chips. Colors and resources elsewhere come from getViewContext().
     */
    private final Context context;
    /**
     * These four strings are copied from the model in displayData, and showPositiveMode and
     * showNegativeMode apply them to the title and hint.
     */
    private String negativeCommentHint;
    private String negativeTitle;
    private String positiveCommentHint;
    private String positiveTitle;
    /**
     * Created in initReasons, it references every reason chip so they can be shown or hidden
     * together. It is null until displayData has run.
     */
    private Group reasonsGroup;
    private final IStarsViewPlugin starsViewPlugin;
    /**
     * Pixel size of the star translation dimension, read after the first layout pass.
     */
    private int startTranslation;
    private RateClubVM viewModel;

    public RateClubVisitViewV2(IStarsViewPlugin starsViewPlugin, Context context) {
        super(R.layout.view_rate_club_visit_new);
        this.starsViewPlugin = starsViewPlugin;
        this.context = context;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup container, boolean haveRefreshableParent) {
        // The base call comes first because every line below reads this.binding.
        super.initViewComponents(context, container, haveRefreshableParent);
        ((ViewRateClubVisitNewBinding) this.binding).rateClubVisitSubmit.setOnClickListener(view ->
                getActionsListener().submit(((ViewRateClubVisitNewBinding) this.binding).rateClubVisitFeedback.getText().toString()));
        // The stars plugin reports each new rating through this callback, and the rating is
        // forwarded to rateChanged.
        this.starsViewPlugin.bindView(getRootView(), rating -> getActionsListener().rateChanged(rating));
        // Runs once, after the first layout pass
        ((ViewRateClubVisitNewBinding) this.binding).getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // onLayoutInflated runs before the removal, and the removal happens inside the
                // callback because this is where the listener reference is available.
                RateClubVisitViewV2.this.onLayoutInflated();
                ((ViewRateClubVisitNewBinding) RateClubVisitViewV2.this.binding).getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        ((ViewRateClubVisitNewBinding) this.binding).rateClubVisitFeedback.addTextChangedListener(new AfterTextChangedListener() {
            // This fires on every edit, including clearing the text. The listener receives no
            // text, so the current message has to be read through getFeedbackMessage.
            @Override
            public void afterTextChanged(Editable s) {
                ((IRateClubVisitReasonsActionListener) RateClubVisitViewV2.this.getActionsListener()).feedbackMessageChanged();
            }
        });
        ((ViewRateClubVisitNewBinding) this.binding).locationName.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void displayData(RateClubVM model) {
        super.displayData(model);
        this.viewModel = model;
        this.positiveCommentHint = model.getPositiveHint();
        this.negativeCommentHint = model.getNegativeHint();
        this.positiveTitle = model.getPositiveTitle();
        this.negativeTitle = model.getNegativeTitle();
        // An empty or null club name hides the location line (8 is View.GONE). Otherwise the line
        // shows a template with the club name inserted as a word.
        if (TextUtils.isEmpty(model.getClubName())) {
            ((ViewRateClubVisitNewBinding) this.binding).locationName.setVisibility(8);
        } else {
            // The club name is drawn in the brand color, and tapping it calls onChangeClub. The
            // same built text is placed on both the location line and the description label.
            SpannableString locationName = new SpannableConstructor(getViewContext()).setMainString(R.string.your_location_S).addReplaceWorldString(new SpannableConstructor.WordString(model.getClubName(), view -> {
                getActionsListener().onChangeClub();
                return Unit.INSTANCE;
            }, Integer.valueOf(BrandingColorFactory.getMainDynamicColor(getViewContext())))).build();
            ((ViewRateClubVisitNewBinding) this.binding).locationName.setText(locationName);
            ((ViewRateClubVisitNewBinding) this.binding).locationName.setVisibility(0);
            ((ViewRateClubVisitNewBinding) this.binding).rateClubDescriptionLocationName.setText(locationName);
        }
        initReasons(model.getReasons());
    }

    /**
     * Creates one chip per reason and registers it with three things: the root layout, reasonsFlow
     * (which positions the chips), and a new Group (which only controls their visibility). With
     * three reasons, references ends up holding three generated ids, and both helpers point to the
     * same three views. An empty list leaves both helpers with no ids.
     */
    private void initReasons(List<String> reasons) {
        final int[] references = new int[reasons.size()];
        for (int i = 0; i < reasons.size(); i++) {
            final String reason = reasons.get(i);
            final Chip newChip = (Chip) LayoutInflater.from(this.context).inflate(R.layout.list_item_club_rate_reason_v2, (ViewGroup) null, false);
            // Flow and Group find views by id, so each chip needs a unique generated id.
            newChip.setId(View.generateViewId());
            newChip.setText(reason);
            newChip.setChipStrokeColor(ColorStateList.valueOf(BrandingColorFactory.getMainDynamicColor(getViewContext())));
            newChip.setTextColor(BrandingColorFactory.getMainDynamicColor(getViewContext()));
            ((ViewRateClubVisitNewBinding) this.binding).rootView.addView(newChip);
            ((ViewRateClubVisitNewBinding) this.binding).reasonsFlow.addView(newChip);
            references[i] = newChip.getId();
            // Each tap flips the chip between outlined (brand-colored text on -1, which is opaque
            // white) and filled (white text on the brand color). onReasonToggle is called on both
            // select and deselect, so the listener must track the toggle itself.
            newChip.setOnClickListener(view -> {
                if (((Chip) view).isSelected()) {
                    ((Chip) view).setTextColor(BrandingColorFactory.getMainDynamicColor(getViewContext()));
                    ((Chip) view).setChipBackgroundColor(ColorStateList.valueOf(-1));
                    view.setSelected(false);
                } else {
                    ((Chip) view).setTextColor(-1);
                    newChip.setChipBackgroundColor(ColorStateList.valueOf(BrandingColorFactory.getMainDynamicColor(getViewContext())));
                    view.setSelected(true);
                }
                getActionsListener().onReasonToggle(reason);
            });
        }
        ((ViewRateClubVisitNewBinding) this.binding).reasonsFlow.setReferencedIds(references);
        this.reasonsGroup = new Group(getViewContext());
        this.reasonsGroup.setReferencedIds(references);
        ((ViewRateClubVisitNewBinding) this.binding).rootView.addView(this.reasonsGroup);
        // Reasons start hidden, and only showNegativeMode makes them visible.
        this.reasonsGroup.setVisibility(8);
    }

    @Override
    public String getFeedbackMessage() {
        return ((ViewRateClubVisitNewBinding) this.binding).rateClubVisitFeedback.getText().toString();
    }

    /**
     * getDimension returns a float in pixels, and the cast truncates the fraction. Afterwards the
     * root is asked for another layout pass.
     */
    private void onLayoutInflated() {
        this.startTranslation = (int) getViewContext().getResources().getDimension(R.dimen.rate_club_visit_star_translation);
        ((ViewRateClubVisitNewBinding) this.binding).rootView.requestLayout();
    }

    @Override
    public void showPositiveFeedback() {
        ((ViewRateClubVisitNewBinding) this.binding).locationName.setVisibility(8);
        ((ViewRateClubVisitNewBinding) this.binding).reasonsFlow.setVisibility(8);
        ((ViewRateClubVisitNewBinding) this.binding).feedbackLogo.setImageResource(R.drawable.ic_positive_feedback);
        showPositiveMode();
        translateStarsUp();
    }

    @Override
    public void showNegativeFeedback() {
        ((ViewRateClubVisitNewBinding) this.binding).locationName.setVisibility(8);
        ((ViewRateClubVisitNewBinding) this.binding).reasonsFlow.setVisibility(0);
        ((ViewRateClubVisitNewBinding) this.binding).feedbackLogo.setImageResource(R.drawable.ic_negative_feedback);
        showNegativeMode();
        translateStarsUp();
    }

    @Override
    public void switchToPositiveFeedback() {
        ((ViewRateClubVisitNewBinding) this.binding).feedbackLogo.setImageResource(R.drawable.ic_positive_feedback);
        showPositiveMode();
    }

    @Override
    public void switchToNegativeFeedback() {
        ((ViewRateClubVisitNewBinding) this.binding).feedbackLogo.setImageResource(R.drawable.ic_negative_feedback);
        showNegativeMode();
    }

    @Override
    public void setSendButtonEnable(boolean isEnabled) {
        ((ViewRateClubVisitNewBinding) this.binding).rateClubVisitSubmit.setEnabled(isEnabled);
    }

    /**
     * Setting the title to GONE frees its space, and requesting layout lets the stars move up. No
     * animation runs here.
     */
    private void translateStarsUp() {
        ((ViewRateClubVisitNewBinding) this.binding).rateClubVisitTitle.setVisibility(8);
        ((ViewRateClubVisitNewBinding) this.binding).rateVisitStarsLayout.requestLayout();
    }

    /**
     * Shows the reasons group and Flow, shows the details container with the negative title and
     * hint, and clears the stars layout padding. reasonsGroup must already exist from displayData.
     */
    private void showNegativeMode() {
        ((ViewRateClubVisitNewBinding) this.binding).rateFeedbackTitle.setText(this.negativeTitle);
        this.reasonsGroup.setVisibility(0);
        ((ViewRateClubVisitNewBinding) this.binding).feedbackDetailsContainer.setVisibility(0);
        ((ViewRateClubVisitNewBinding) this.binding).rateVisitStarsLayout.setPadding(0, 0, 0, 0);
        ((ViewRateClubVisitNewBinding) this.binding).rateClubVisitFeedback.setHint(this.negativeCommentHint);
        ((ViewRateClubVisitNewBinding) this.binding).reasonsFlow.setVisibility(0);
    }

    /**
     * Mirror of showNegativeMode: applies the positive title and hint, and hides the reasons group
     * and Flow.
     */
    private void showPositiveMode() {
        ((ViewRateClubVisitNewBinding) this.binding).rateFeedbackTitle.setText(this.positiveTitle);
        this.reasonsGroup.setVisibility(8);
        ((ViewRateClubVisitNewBinding) this.binding).feedbackDetailsContainer.setVisibility(0);
        ((ViewRateClubVisitNewBinding) this.binding).rateVisitStarsLayout.setPadding(0, 0, 0, 0);
        ((ViewRateClubVisitNewBinding) this.binding).rateClubVisitFeedback.setHint(this.positiveCommentHint);
        ((ViewRateClubVisitNewBinding) this.binding).reasonsFlow.setVisibility(8);
    }
}
