/*
 * Shows Region items as city chips and reports taps to a SelectCity listener. onCreateViewHolder
 * inflates select_city and caches a Context. onBindViewHolder sets the name, picks a checked or
 * unchecked style from isCheck and stores the region in the holder. The holder's click listener
 * then passes that region to select.
 */
package com.velrania.fyapp.data.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.region.Region;

import me.drakeet.multitype.ItemViewProvider;

public class SelectCityProvider extends ItemViewProvider<Region,SelectCityProvider.ViewHolder> {
    /**
     * Set from the first parent seen. onBindViewHolder reads resources from it, which works
     * because RecyclerView always creates a holder before binding it.
     */
    Context context;

    /**
     * This can stay null, and taps are then ignored.
     */
    private SelectCity selectCity;

    public void setSelectCity(SelectCity selectCity) {
        this.selectCity = selectCity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
                                            @NonNull ViewGroup viewGroup) {
        if(context==null){
            context = viewGroup.getContext();
        }
        return new ViewHolder(layoutInflater.inflate(R.layout.select_city,viewGroup,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder demoHolder,
                                    @NonNull Region sorts) {
        BaseActivity.typeface(demoHolder.location);
        demoHolder.location.setText(sorts.name);
        demoHolder.region = sorts;
        // The provider never changes isCheck itself, so the style flips only when the item's flag
        // changes and the row is bound again.
        if(sorts.isCheck){
            demoHolder.location.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.follow_artist));
            demoHolder.location.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            demoHolder.location.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.check_city));
            demoHolder.location.setTextColor(context.getResources().getColor(R.color.title_article));
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.location)
        TextView location;
        Region region;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the other selection providers here, a tap on an already checked city
                    // still calls select.
                    if(selectCity!=null){
                        selectCity.select(region);
                    }
                }
            });
        }

    }

    public interface SelectCity {
        void select(Region region);
    }
}
