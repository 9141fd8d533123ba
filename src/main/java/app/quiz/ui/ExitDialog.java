/*
 * Builds a non-cancelable exit confirmation whose custom view holds a banner ad and a five-star
 * rating bar. The positive button hands control to ContinueListener, which replaces the owner's
 * dialog, and the negative one to ExitConfirmListener, which finishes the owner; both reach the
 * owner through this object's owner field.
 */
package app.quiz.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import peltenix.edutodlr.spell_bee_three_plus.R;

/** Exit confirmation dialog with a banner ad and a rating bar. */
public final class ExitDialog {
    public final ExitDialogOwner owner;
    public AlertDialog.Builder builder;
    public RatingBar ratingBar;
    public ExitDialog(Context context, ExitDialogOwner owner) {
        this.owner = owner;
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adRequest = adBuilder.build();
        this.builder = new AlertDialog.Builder(context);
        this.builder.setTitle("Exit?");
        this.builder.setMessage("Are you sure you want to exit?");
        // Because the dialog is not cancelable, back or an outside tap cannot dismiss it, and the
        // player has to pick one of the two buttons.
        this.builder.setCancelable(false);
        ContinueListener continueListener = new ContinueListener(this);
        this.builder.setPositiveButton("Continue", continueListener);
        ExitConfirmListener exitListener = new ExitConfirmListener(this);
        this.builder.setNegativeButton("Main Menu", exitListener);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View screenAdLayout = li.inflate(R.layout.nextlevel_bannerad, null);
        // The layout was inflated with a null root, so it normally has no parent; the check clears
        // any parent before setView attaches the view.
        ViewGroup parent = (ViewGroup) screenAdLayout.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        this.builder.setView(screenAdLayout);
        AdView bannerAdView = screenAdLayout.findViewById(R.id.bannerAdView);
        this.ratingBar = screenAdLayout.findViewById(R.id.ratingBar);
        this.ratingBar.setNumStars(5);
        this.builder.create();
        bannerAdView.loadAd(adRequest);
    }
}
