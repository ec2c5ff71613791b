/*
 * Connects LegacyHotSearchActivity's annotated fields and click handlers to views in its layout,
 * and undoes that in unbind. The one-argument constructor searches the window's decor view. Each
 * field is looked up by id and cast to its declared type, and the quoted text names the field in
 * any lookup error. The two clickable views are kept in fields so that unbind can remove their
 * listeners.
 */
package com.velrania.fyapp.mvp.show.article.legacy.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;
import com.velrania.fyapp.widget.FlowLayout;

public class LegacyHotSearchActivity_ViewBinding extends Object implements Unbinder {
    private LegacyHotSearchActivity target;

    private View view2131296479;

    private View view2131296485;

    @UiThread
    public LegacyHotSearchActivity_ViewBinding(LegacyHotSearchActivity target) {
        // The decor view covers the whole window, so any id in the activity's content layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LegacyHotSearchActivity_ViewBinding(final LegacyHotSearchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'back'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
        view2131296485 = view;
        // Clicks are debounced and routed to target.back(); the view is held in view2131296485 so
        // unbind can detach the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });
        target.tv_search_history = Utils.findRequiredViewAsType(source, R.id.tv_search_history, "field 'tv_search_history'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clean_history, "field 'btn_clean' and method 'clean'");
        target.btn_clean = Utils.castView(view, R.id.clean_history, "field 'btn_clean'", ImageView.class);
        view2131296479 = view;
        // The clean_history view routes its clicks to target.clean() and is held in view2131296479
        // for the same reason.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clean();
            }
        });
        target.history_view = Utils.findRequiredView(source, R.id.history_view, "field 'history_view'");
        target.et_search = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'et_search'", EditText.class);
        target.no_history = Utils.findRequiredViewAsType(source, R.id.no_history, "field 'no_history'", TextView.class);
        target.hot_history = Utils.findRequiredViewAsType(source, R.id.hot_history, "field 'hot_history'", TextView.class);
        target.historySearch = Utils.findRequiredViewAsType(source, R.id.historySearch, "field 'historySearch'", FlowLayout.class);
        target.hotSearch = Utils.findRequiredViewAsType(source, R.id.hotSearch, "field 'hotSearch'", FlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LegacyHotSearchActivity target = this.target;
        // unbind may run only once; a second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field releases the activity's references to its views.
        target.close = null;
        target.tv_search_history = null;
        target.btn_clean = null;
        target.history_view = null;
        target.et_search = null;
        target.no_history = null;
        target.hot_history = null;
        target.historySearch = null;
        target.hotSearch = null;

        // Removing the listeners drops the anonymous click handlers, which capture target.
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
        view2131296479.setOnClickListener(null);
        view2131296479 = null;

    }
}
