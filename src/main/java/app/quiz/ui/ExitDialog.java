package app.quiz.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.b_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import peltenix.edutodlr.spell_bee_three_plus.R;

/** Exit confirmation dialog with a banner ad and a rating bar. */
public final class ExitDialog {
    public final ExitDialogOwner owner;
    public b_2.a_2 builder;
    public RatingBar ratingBar;
    /**
     * The owner is cast to KidsQuiz by both button listeners, so it must be one.
     */
    public ExitDialog(Context context, ExitDialogOwner owner) {
        this.owner = owner;
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adRequest = adBuilder.build();
        this.builder = new b_2.a_2(context);
        AlertController.b_2 params = this.builder.a;
        params.d = "Exit?";
        params.f = "Are you sure you want to exit?";
        params.k = false;
        ContinueListener continueListener = new ContinueListener(this);
        params.g = "Continue";
        params.h = continueListener;
        ExitConfirmListener exitListener = new ExitConfirmListener(this);
        params.i = "Main Menu";
        params.j = exitListener;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater li = (LayoutInflater) context.getSystemService("layout_inflater");
        // Inflated with a null root, so the view starts without a parent.
        View screenAdLayout = li.inflate(R.layout.nextlevel_bannerad, null);
        ViewGroup parent = (ViewGroup) screenAdLayout.getParent();
        // Guards against a parent so the view can be attached to the dialog.
        if (parent != null) {
            parent.removeAllViews();
        }
        this.builder.a.o = screenAdLayout;
        AdView bannerAdView = (AdView) screenAdLayout.findViewById(R.id.bannerAdView);
        this.ratingBar = (RatingBar) screenAdLayout.findViewById(R.id.ratingBar);
        // The rating bar is fixed at five stars.
        this.ratingBar.setNumStars(5);
        this.builder.a();
        // The banner ad request is sent only after the dialog content is set up.
        bannerAdView.loadAd(adRequest);
    }
}
