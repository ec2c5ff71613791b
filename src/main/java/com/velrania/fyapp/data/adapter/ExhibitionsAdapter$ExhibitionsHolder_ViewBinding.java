/*
 * Connects an ExhibitionsHolder's image and two text fields to the views in its row layout, and
 * clears them again on unbind.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class ExhibitionsAdapter$ExhibitionsHolder_ViewBinding implements Unbinder {
    private ExhibitionsAdapter.ExhibitionsHolder target;

    @UiThread
    public ExhibitionsAdapter$ExhibitionsHolder_ViewBinding(ExhibitionsAdapter.ExhibitionsHolder target, View source) {
        this.target = target;

        target.img_place = Utils.findRequiredViewAsType(source, R.id.img_place, "field 'img_place'", ImageView.class);
        target.museum_en = Utils.findRequiredViewAsType(source, R.id.museum_en, "field 'museum_en'", TextView.class);
        target.museum_zn = Utils.findRequiredViewAsType(source, R.id.museum_zn, "field 'museum_zn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind can succeed only once: the first call clears target, so a second call throws
        // IllegalStateException. Nulling the fields drops the holder's references to the views.
        ExhibitionsAdapter.ExhibitionsHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.img_place = null;
        target.museum_en = null;
        target.museum_zn = null;
    }
}
