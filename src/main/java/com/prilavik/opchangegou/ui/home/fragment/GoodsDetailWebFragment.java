package com.prilavik.opchangegou.ui.home.fragment;

/**
 * Web detail sub-tab of GoodsDetailFragment. It shows the commodity's introduction HTML exactly as
 * GoodsInfoWebFragment does, with the same layout, request and sticky EventBus event.
 */
public class GoodsDetailWebFragment extends GoodsInfoWebFragment {
}
