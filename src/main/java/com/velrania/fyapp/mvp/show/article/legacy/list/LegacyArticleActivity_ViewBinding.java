/*
 * Connects LegacyArticleActivity's fields and click handlers to the views in its layout. The
 * one-argument constructor binds against the window's decor view. The two-argument one looks up
 * each view by ID, casting it where the field has a narrower type, and attaches debounced click
 * listeners that call goToSearch and back. unbind undoes this once: it nulls the fields, removes
 * the listeners, and throws if called again.
 */
package com.velrania.fyapp.mvp.show.article.legacy.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velrania.fyapp.R;

public class LegacyArticleActivity_ViewBinding implements Unbinder {
    private LegacyArticleActivity target;

    /**
     * These keep the two clicked views so unbind can remove their listeners.
     */
    private View view2131297606;
    private View view2131297513;

    @UiThread
    public LegacyArticleActivity_ViewBinding(LegacyArticleActivity target) {
        // The decor view is the root, so any view in the activity's content can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LegacyArticleActivity_ViewBinding(final LegacyArticleActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.rv_article = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rv_article'", LRecyclerView.class);
        // tv_titleRight is both a field and a click target, so it is looked up untyped, kept for
        // its listener, then cast for the field. A missing ID fails with this description.
        view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tv_titleRight' and method 'goToSearch'");
        target.tv_titleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tv_titleRight'", ImageView.class);
        view2131297606 = view;
        // The debouncing listener ignores a click that arrives while another bound click is still
        // being handled in the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToSearch();
            }
        });
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
        // title_back is bound only for its click and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'back'");
        view2131297513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LegacyArticleActivity target = this.target;
        // A second unbind throws, since target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rv_article = null;
        target.tv_titleRight = null;
        target.empty_view = null;
        target.empty_text = null;

        // Removing the listeners stops the views from keeping a reference to the activity.
        view2131297606.setOnClickListener(null);
        view2131297606 = null;
        view2131297513.setOnClickListener(null);
        view2131297513 = null;
    }
}
