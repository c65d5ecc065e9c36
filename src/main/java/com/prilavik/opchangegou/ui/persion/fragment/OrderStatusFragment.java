/*
 * Builds the same view as the details tab. It inflates the shared order layout and fills its two
 * text fields with the order number and id from the arguments that newInstance set.
 */
package com.prilavik.opchangegou.ui.persion.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prilavik.opchangegou.R;

/**
 * "订单状态" tab of the order details page. Created through newInstance with the order id and order
 * number, which it shows.
 */
public class OrderStatusFragment extends Fragment {
    private static final String ARG_ORDER_ID = "orderId";
    private static final String ARG_ORDER_NO = "orderNo";

    public static OrderStatusFragment newInstance(String orderId, String orderNo) {
        OrderStatusFragment fragment = new OrderStatusFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_ID, orderId);
        args.putString(ARG_ORDER_NO, orderNo);
        // Stored as arguments so the system can restore them when it recreates the fragment
        // through the no-argument constructor.
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_persion_order, container, false);
        ((TextView) view.findViewById(R.id.tv_order_no)).setText("订单号: " + getArguments().getString(ARG_ORDER_NO));
        ((TextView) view.findViewById(R.id.tv_order_id)).setText("订单ID: " + getArguments().getString(ARG_ORDER_ID));
        return view;
    }
}
