// Stand-in for afollestad material-dialogs: the served library is built on the old Android support
// library, which is not served, so its dialog cannot load here. Only the members the app calls.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A plain dialog: title, content, an optional horizontal progress bar and a positive button that
 * calls its callback and then dismisses the dialog.
 */
public class MaterialDialog extends Dialog {

    private final ProgressBar progressBar;

    protected MaterialDialog(Builder builder) {
        // Styled with the platform's DeviceDefault dialog themes and a plain vertical
        // LinearLayout, unlike the library, which builds its dialog from its own layouts.
        super(builder.context, builder.theme == Theme.DARK
                ? android.R.style.Theme_DeviceDefault_Dialog
                : android.R.style.Theme_DeviceDefault_Light_Dialog);
        setCancelable(builder.cancelable);
        if (builder.title != null) {
            setTitle(builder.title);
        }
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(24 * builder.context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        if (builder.content != null) {
            TextView contentView = new TextView(builder.context);
            contentView.setText(builder.content);
            layout.addView(contentView);
        }
        if (builder.showProgress) {
            // Always a horizontal bar, even when indeterminate; the library shows a circular
            // spinner for an indeterminate progress dialog unless a horizontal style is asked for.
            progressBar = new ProgressBar(builder.context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setIndeterminate(builder.indeterminate);
            progressBar.setMax(builder.progressMax);
            layout.addView(progressBar);
        } else {
            progressBar = null;
        }
        if (builder.positiveText != null) {
            Button positiveButton = new Button(builder.context);
            positiveButton.setText(builder.positiveText);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (builder.onPositive != null) {
                        builder.onPositive.onClick(MaterialDialog.this, DialogAction.POSITIVE);
                    }
                    dismiss();
                }
            });
            layout.addView(positiveButton);
        }
        setContentView(layout);
    }

    /** Sets the progress of a dialog built with {@link Builder#progress}; ignored otherwise. */
    public final void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        protected final Context context;
        protected Theme theme = Theme.LIGHT;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected SingleButtonCallback onPositive;
        protected boolean cancelable = true;
        protected boolean showProgress;
        protected boolean indeterminate;
        protected int progressMax;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder theme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder title(int titleRes) {
            this.title = context.getText(titleRes);
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(int positiveRes) {
            this.positiveText = context.getText(positiveRes);
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** A progress bar from 0 to max, or an endless one when indeterminate. */
        public Builder progress(boolean indeterminate, int max) {
            this.showProgress = true;
            this.indeterminate = indeterminate;
            this.progressMax = max;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
