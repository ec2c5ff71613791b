/*
 * Renders an Organization as an editable row in a multitype list, feeding edits and icon taps back
 * to the item and to the hosting ApplyArtistActivity. onBindViewHolder stores the bound
 * Organization on the holder, fills the text, and picks a delete or add icon from isDelete. The
 * holder's listeners are set once at creation and act on whichever Organization is bound when they
 * fire. Typing writes straight into organization.name. Tapping the icon asks the activity to
 * remove the item, or to add a new one and mark this one deletable.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.Organization;
import com.velrania.fyapp.mvp.self.apply.ApplyArtistActivity;

import me.drakeet.multitype.ItemViewProvider;

public class OrganizationProvider extends ItemViewProvider<Organization, OrganizationProvider.ViewHolder> {

    @NonNull
    @Override
    protected OrganizationProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new OrganizationProvider.ViewHolder(inflater.inflate(R.layout.item_organization, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull OrganizationProvider.ViewHolder holder, @NonNull Organization s) {
        // This must happen before setText, because setText fires afterTextChanged, which writes
        // into holder.organization. Assigning first makes that echo land on s, not on the item
        // this recycled holder showed before.
        holder.organization = s;
        BaseActivity.typeface(holder.et_organization);
        // A null name is shown as empty text, and the watcher then stores "", so a null name
        // becomes "" after binding.
        holder.et_organization.setText(s.name == null ? "" : s.name);
        // The icon choice comes solely from isDelete: true shows the delete icon, false shows the
        // add icon.
        if (s.isDelete)
            holder.mode.setImageResource(R.mipmap.report_delete);
        else
            holder.mode.setImageResource(R.mipmap.add_value);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_organization)
        EditText et_organization;

        @BindView(R.id.mode)
        ImageView mode;

        Organization organization;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's context is cast to ApplyArtistActivity, so this provider works
                    // only inside that activity; any other host throws ClassCastException here.
                    if (organization.isDelete)
                        ((ApplyArtistActivity) itemView.getContext()).delItem(organization);
                    else {
                        ((ApplyArtistActivity) itemView.getContext()).addItem();
                        // Switches this item to delete mode. The icon is not changed here; it
                        // follows isDelete the next time the row is bound.
                        organization.isDelete = true;
                    }
                }
            });
            et_organization.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit is copied straight into the bound item's name, so the list items
                    // always hold what the user typed.
                    organization.name = s.toString();
                }
            });
        }
    }


}
