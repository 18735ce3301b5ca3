/*
 * Binds product entries with ids such as "vip-mon", "vip-qua" and "vip-year" into RecyclerView
 * rows, highlighting the row at selectedPosition. The "vip-qua" and "vip-year" rows also get a
 * per-month figure (price split over 3 or 12) and a saving percentage against the "vip-mon" price.
 * That price is cached in a field while rows bind, so those figures depend on the "vip-mon" row
 * having been bound earlier. onCreateViewHolder looks up each required child view and throws with
 * the missing ID's name if one is absent.
 */
package app.clean.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.photo.ClickListener;

import c.plus.plan.clean.R;

import com.blankj.utilcode.util.Utils;
import com.google.android.gms.internal.consent_sdk.d;

import java.util.ArrayList;
import java.util.List;

public final class ProductAdapter extends RecyclerView.Adapter<ConsentViewHolder> {
    /**
     * Set while the "vip-mon" and "vip-qua" rows bind and read by rows bound later; each stays 0
     * until its row binds.
     */
    public long monthPrice;
    public long quarterPrice;
    public int selectedPosition;
    public List<com.android.billingclient.api.m_2> items;
    public ProductItemClickListener itemClickListener;

    /**
     * Scans productDetails.d.c in order and returns the first entry whose f equals offerIndex, or
     * null when none matches.
     */
    public static com.android.billingclient.api.l_2 findDetailById(com.android.billingclient.api.m_2 productDetails, int offerIndex) {
        ArrayList<com.android.billingclient.api.l_2> pricingDetails = (ArrayList<com.android.billingclient.api.l_2>) productDetails.d.c;
        for (com.android.billingclient.api.l_2 pricingDetail : pricingDetails) {
            if (pricingDetail.f == offerIndex) {
                return pricingDetail;
            }
        }
        return null;
    }

    public void setOnItemClickListener(ProductItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ConsentViewHolder holder, int position) {
        // Uses the adapter position at bind time and skips binding when the holder has none.
        int pos = holder.getBindingAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) return;
        com.android.billingclient.api.m_2 product = items.get(pos);
        boolean isSelected = selectedPosition == pos;
        d binding = holder.binding;
        if (isSelected) {
            ((LinearLayout) binding.b).setBackgroundResource(R.drawable.bg_vip_product_item_s);
            ((View) binding.i).setBackgroundResource(R.drawable.bg_vip_selector_s);
        } else {
            ((LinearLayout) binding.b).setBackgroundResource(R.drawable.bg_vip_product_item);
            ((View) binding.i).setBackgroundResource(R.drawable.bg_vip_selector);
        }
        // Only the entry matched with index 1 drives the texts. Without such an entry the row gets
        // only its background state and click listener.
        com.android.billingclient.api.l_2 detail = findDetailById(product, 1);
        if (detail != null) {
            // Removes every digit and dot from detail.a, so "$9.99" becomes "$". Other characters
            // such as commas and spaces stay. The remainder prefixes the per-month text.
            String currencySymbol = detail.a.replaceAll("\\d", "").replaceAll("\\.", "");
            ((TextView) binding.f).setText(detail.a);
            if (TextUtils.equals("vip-mon", product.a)) {
                ((TextView) binding.g).setText(R.string.vip_m_title);
                ((TextView) binding.h).setText(R.string.vip_m_unit);
                ((LinearLayout) binding.d_3).setVisibility(View.GONE);
                ((TextView) binding.e).setVisibility(View.GONE);
                monthPrice = detail.b;
            } else if (TextUtils.equals("vip-qua", product.a)) {
                quarterPrice = detail.b;
                ((TextView) binding.g).setText(R.string.vip_q_title);
                ((TextView) binding.h).setText(R.string.vip_q_unit);
                ((LinearLayout) binding.d_3).setVisibility(View.VISIBLE);
                ((TextView) binding.e).setVisibility(View.VISIBLE);
                // quarterPrice / 1000_000L is long division, so the fraction is dropped before
                // dividing by 3. For example 29_990_000 gives 29 / 3.0f = 9.67, ceil gives 10.0,
                // and the text shows "10.0" after the prefix.
                float p = quarterPrice / 1000_000L / 3.0f;
                String discountText = String.format(Utils.getApp().getString(R.string.vip_mon_price), currencySymbol.concat(String.valueOf(Math.ceil(p))));
                ((TextView) binding.e).setText(discountText);
                // Saving percent against monthPrice, truncated toward zero. monthPrice 12_000_000
                // and quarterPrice 30_000_000 give (12_000_000 - 10_000_000) * 100 / 30_000_000 =
                // 6.67, shown as 6%. While monthPrice is still 0 the result is negative.
                int p2 = (int) ((monthPrice - quarterPrice / 3L) * 100.0F / quarterPrice);
                ((TextView) binding.c).setText(String.format(Utils.getApp().getString(R.string.vip_save_price), p2 + "%"));
            } else if (TextUtils.equals("vip-year", product.a)) {
                ((TextView) binding.g).setText(R.string.vip_y_title);
                ((TextView) binding.h).setText(R.string.vip_y_unit);
                // Same split over 12, again with the fraction dropped first: 99_990_000 gives 99 /
                // 12.0f = 8.25, shown as 9.0 after ceil.
                float p = detail.b / 1000_000L / 12.0f;
                String discountText = String.format(Utils.getApp().getString(R.string.vip_mon_price), currencySymbol.concat(String.valueOf(Math.ceil(p))));
                ((TextView) binding.e).setText(discountText);
                // detail.b / 12L is long division before the float math. monthPrice 12_000_000 and
                // detail.b 120_000_000 give (12_000_000 - 10_000_000) * 100 / 120_000_000 = 1.67,
                // cast to 1.
                float p2 = (monthPrice - detail.b / 12L) * 100.0F / detail.b;
                int p3 = (int) p2;
                ((TextView) binding.c).setText(String.format(Utils.getApp().getString(R.string.vip_save_price), p3 + "%"));
            }
        }
        // A new listener built from this adapter and the holder is attached on each bind,
        // replacing the one from the row's previous item.
        holder.itemView.setOnClickListener(new ClickListener(this, holder, 8));
    }

    @Override
    public ConsentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_details, parent, false);
        // Each required child is looked up in turn, with id updated before each lookup. When one
        // comes back null, control falls through with id still naming that view.
        int id = R.id.discount;
        TextView discount = (TextView) androidx.appcompat.app.b_2.v(id, v);
        if (discount != null) {
            id = R.id.discount_title;
            TextView discountTitle = (TextView) androidx.appcompat.app.b_2.v(id, v);
            if (discountTitle != null) {
                id = R.id.ll_discount;
                LinearLayout llDiscount = (LinearLayout) androidx.appcompat.app.b_2.v(id, v);
                if (llDiscount != null) {
                    id = R.id.month_price;
                    TextView monthPrice = (TextView) androidx.appcompat.app.b_2.v(id, v);
                    if (monthPrice != null) {
                        id = R.id.price;
                        TextView price = (TextView) androidx.appcompat.app.b_2.v(id, v);
                        if (price != null) {
                            id = R.id.title;
                            TextView title = (TextView) androidx.appcompat.app.b_2.v(id, v);
                            if (title != null) {
                                id = R.id.unit;
                                TextView unit = (TextView) androidx.appcompat.app.b_2.v(id, v);
                                if (unit != null) {
                                    id = R.id.v;
                                    View divider = androidx.appcompat.app.b_2.v(id, v);
                                    if (divider != null) {
                                        // The layout root is cast to LinearLayout and becomes both
                                        // the binding root and the holder's itemView.
                                        LinearLayout llItem = (LinearLayout) v;
                                        final d binding = new d(llItem, discount, llDiscount, monthPrice, price, title, unit, divider);
                                        ConsentViewHolder temp = new ConsentViewHolder(llItem);
                                        temp.binding = binding;
                                        return temp;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed ID into its resource name for the exception message.
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
