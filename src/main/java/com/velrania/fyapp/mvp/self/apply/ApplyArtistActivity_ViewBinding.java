/*
 * Connects an ApplyArtistActivity to the views of its layout. The constructor looks up each view
 * by resource id and stores it in the matching activity field. It also attaches click listeners
 * that forward taps to activity methods such as chooseBirthday, submit, chooseFront and back.
 * Views that carry a listener are kept in private fields here, because unbind needs them to detach
 * the listeners after it has nulled the activity's fields. The binding is single use: construct it
 * once the layout is in place and call unbind once, since a second unbind throws.
 */
package com.velrania.fyapp.mvp.self.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class ApplyArtistActivity_ViewBinding implements Unbinder {
    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or every required lookup fails.
     */
    @UiThread

    public ApplyArtistActivity_ViewBinding(ApplyArtistActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view; target is final because the anonymous click listeners
     * below capture it.
     */
    @UiThread

    public ApplyArtistActivity_ViewBinding(final ApplyArtistActivity target, View source) {
        // Kept so unbind can reach the same activity and can tell a first call from a repeated
        // one.
        this.target = target;

        // Each required lookup throws IllegalStateException if the id is absent from source or the
        // view has a different type; the quoted text names the field so the error message points
        // at it.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", TextView.class);
        target.et_shopName = Utils.findRequiredViewAsType(source, R.id.et_shopName, "field 'et_shopName'", EditText.class);
        target.et_realName = Utils.findRequiredViewAsType(source, R.id.et_realName, "field 'et_realName'", EditText.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
        target.rb_man = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rb_man'", RadioButton.class);
        target.rb_woman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rb_woman'", RadioButton.class);
        target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
        // Reused for each view that needs both a field and a click listener, or only a listener.
        View view;
        // Found as a plain View first so the same reference can be cast into the typed field and
        // also receive the listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday' and method 'chooseBirthday'");
        target.tv_birthday = Utils.castView(view, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
        // Remembered so unbind can remove the listener even after target.tv_birthday has been set
        // to null.
        tvBirthdayView = view;
        // The debouncing listener ignores further clicks that arrive before it re-enables itself,
        // so a quick double tap reaches chooseBirthday once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseBirthday();
            }
        });
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.location_name = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'location_name'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
        target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
        target.et_school = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'et_school'", EditText.class);
        target.hobby = Utils.findRequiredViewAsType(source, R.id.hobby, "field 'hobby'", TextView.class);
        target.tv_hobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tv_hobby'", TextView.class);
        target.organization = Utils.findRequiredViewAsType(source, R.id.organization, "field 'organization'", TextView.class);
        target.education = Utils.findRequiredViewAsType(source, R.id.education, "field 'education'", TextView.class);
        target.et_education = Utils.findRequiredViewAsType(source, R.id.et_education, "field 'et_education'", EditText.class);
        target.authentication = Utils.findRequiredViewAsType(source, R.id.authentication, "field 'authentication'", TextView.class);
        target.rg_type = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rg_type'", RadioGroup.class);
        target.rb_artist = Utils.findRequiredViewAsType(source, R.id.rb_artist, "field 'rb_artist'", RadioButton.class);
        target.rb_people = Utils.findRequiredViewAsType(source, R.id.rb_people, "field 'rb_people'", RadioButton.class);
        target.rb_collection = Utils.findRequiredViewAsType(source, R.id.rb_collection, "field 'rb_collection'", RadioButton.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
        target.card_front = Utils.findRequiredViewAsType(source, R.id.card_front, "field 'card_front'", TextView.class);
        target.card_opposite = Utils.findRequiredViewAsType(source, R.id.card_opposite, "field 'card_opposite'", TextView.class);
        target.individual = Utils.findRequiredViewAsType(source, R.id.individual, "field 'individual'", TextView.class);
        target.et_individual = Utils.findRequiredViewAsType(source, R.id.et_individual, "field 'et_individual'", EditText.class);
        target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
        target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submit'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        btnSubmitView = view;
        // Same debounced pattern, so taps that land before the listener re-enables itself do not
        // start a second submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.rv_organization = Utils.findRequiredViewAsType(source, R.id.rv_organization, "field 'rv_organization'", RecyclerView.class);
        target.img_front = Utils.findRequiredViewAsType(source, R.id.img_front, "field 'img_front'", ImageView.class);
        target.img_opposite = Utils.findRequiredViewAsType(source, R.id.img_opposite, "field 'img_opposite'", ImageView.class);
        // view1 and view2 are kept as plain View, so no cast or type check is made.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        // textView is both a field and a click target whose handler is the activity method of the
        // same name.
        view = Utils.findRequiredView(source, R.id.textView, "field 'textView' and method 'textView'");
        target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
        textViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.textView();
            }
        });
        target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
        target.rv_rank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rv_rank'", RecyclerView.class);
        target.emil = Utils.findRequiredViewAsType(source, R.id.emil, "field 'emil'", TextView.class);
        target.et_emil = Utils.findRequiredViewAsType(source, R.id.et_emil, "field 'et_emil'", EditText.class);
        target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", TextView.class);
        target.et_qq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'et_qq'", EditText.class);
        // From here on, views are looked up only to attach listeners; the activity has no field
        // for them, so these saved references are the only way unbind can reach them.
        view = Utils.findRequiredView(source, R.id.front, "method 'chooseFront'");
        frontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseFront();
            }
        });
        view = Utils.findRequiredView(source, R.id.opposite, "method 'chooseOpposite'");
        oppositeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseOpposite();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_hobby, "method 'chooseHobby'");
        viewHobbyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseHobby();
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_location, "method 'chooseLocation'");
        chooseLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseLocation();
            }
        });
        // title_back forwards to the activity's back method.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'back'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyArtistActivity target = this.target;
        // A second unbind fails fast here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind call hits the check above.
        this.target = null;

        // Nulling every bound field drops the activity's references to the view hierarchy, so
        // activity code that reads these fields after unbind gets null.
        target.title = null;
        target.realName = null;
        target.et_shopName = null;
        target.et_realName = null;
        target.tv_sex = null;
        target.rg_sex = null;
        target.rb_man = null;
        target.rb_woman = null;
        target.birthday = null;
        target.tv_birthday = null;
        target.et_phone = null;
        target.phone = null;
        target.location_name = null;
        target.location = null;
        target.school = null;
        target.et_school = null;
        target.hobby = null;
        target.tv_hobby = null;
        target.organization = null;
        target.education = null;
        target.et_education = null;
        target.authentication = null;
        target.rg_type = null;
        target.rb_artist = null;
        target.rb_people = null;
        target.rb_collection = null;
        target.number = null;
        target.et_number = null;
        target.card_front = null;
        target.card_opposite = null;
        target.individual = null;
        target.et_individual = null;
        target.cb1 = null;
        target.cb2 = null;
        target.btn_submit = null;
        target.tv_shop_name = null;
        target.rv_organization = null;
        target.img_front = null;
        target.img_opposite = null;
        target.view1 = null;
        target.view2 = null;
        target.textView = null;
        target.tv_rank = null;
        target.rv_rank = null;
        target.emil = null;
        target.et_emil = null;
        target.qq = null;
        target.et_qq = null;

        // Listeners are detached through the views saved in this object, since the activity fields
        // above are already null; each listener captures target, so leaving it set would keep the
        // activity reachable from the view.
        tvBirthdayView.setOnClickListener(null);
        tvBirthdayView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        textViewView.setOnClickListener(null);
        textViewView = null;
        frontView.setOnClickListener(null);
        frontView = null;
        oppositeView.setOnClickListener(null);
        oppositeView = null;
        viewHobbyView.setOnClickListener(null);
        viewHobbyView = null;
        chooseLocationView.setOnClickListener(null);
        chooseLocationView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }

    private ApplyArtistActivity target;

    /**
     * One entry per view with a click listener; all eight are set by the constructor and cleared
     * by unbind.
     */
    private View tvBirthdayView;
    private View btnSubmitView;
    private View textViewView;
    private View frontView;
    private View oppositeView;
    private View viewHobbyView;
    private View chooseLocationView;
    private View titleBackView;
}
