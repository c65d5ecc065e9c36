/*
 * Turns order-detail requests into subscriptions on the model's observables and forwards each
 * emitted bean, unchanged, to the matching return* method on the view. The class relies on mModel,
 * mView and mContext inherited from OrderDetailsContract.Presenter, so those must be in place
 * before any request method runs. Each request builds a fresh RxSubscriber with the context and a
 * boolean flag: false for requetOrderDetailsBean, requetOrderDetailsTwoBean and
 * requetOrderNotDeliveryBeanTwo, and true for the rest. No state is kept between calls, and
 * nothing is returned to the caller.
 */
package com.prilavik.opchangegou.newui.presenter;

import com.prilavik.opchangegou.newui.beans.CancelAfterVBean;
import com.prilavik.opchangegou.newui.beans.OrderCancelBean;
import com.prilavik.opchangegou.newui.beans.OrderDetailsBean;
import com.prilavik.opchangegou.newui.beans.OrderDetailsTwoBean;
import com.prilavik.opchangegou.newui.beans.OrderNotDeliveryBean;
import com.prilavik.opchangegou.newui.beans.OrderWaitingBean;
import com.prilavik.opchangegou.newui.caontract.OrderDetailsContract;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.SaleBean;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class OrderDetailsPresenter extends OrderDetailsContract.Presenter{
    @Override
    public void requetOrderWaitingBean(String UserId, String BuyerCompanyId) {
        // The subscription starts here, and the view sees the bean only when the model's
        // observable emits it.
        mModel.getOrderWaitingBean(UserId,BuyerCompanyId).subscribe(new RxSubscriber<OrderWaitingBean>(mContext,true) {
            @Override
            protected void _onNext(OrderWaitingBean orderWaitingBean) {
                mView.returnOrderWaitingBean(orderWaitingBean);
            }

            // Every _onError in this class but requetOrderDetailsBean's is empty. On failure the view
            // gets no return call and no message, so a screen waiting on one of these results stays
            // as it was.
            @Override
            protected void _onError(String message) {

            }
        });
    }
    @Override
    public void requetOrderWaitingSingleBean(String UserId, String BuyerCompanyId, String deliveryId) {
        // This has the same result type as requetOrderWaitingBean but takes a deliveryId and
        // reports to returnOrderWaitingSingleBean, so the view can keep the two results apart.
        mModel.getOrderWaitingSingleBean(UserId,BuyerCompanyId,deliveryId).subscribe(new RxSubscriber<OrderWaitingBean>(mContext,true) {
            @Override
            protected void _onNext(OrderWaitingBean orderWaitingBean) {
                mView.returnOrderWaitingSingleBean(orderWaitingBean);
            }
            @Override
            protected void _onError(String message) {
            }
        });
    }
    @Override
    public void requetOrderDetailsBean(String chainWareHouseId, String urlStatus, String url, String mOrderId) {
        // The subscriber flag is false here, as in the two other detail requests below. This is
        // the only request in the class whose failure reaches the view, through showErrorTip.
        mModel.getOrderDetailsBean(chainWareHouseId,urlStatus,url,mOrderId)
                .subscribe(new RxSubscriber<OrderDetailsBean>(mContext,false) {
                    @Override
                    protected void _onNext(OrderDetailsBean orderDetailsBean) {
                        mView.returnOrderDetailsBean(orderDetailsBean);
                    }
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                });
    }

    @Override
    public void requetOrderNotDeliveryBean(String UserId, String BuyerCompanyId, String deliveryId) {
        // This parallels requetOrderNotDeliveryBeanTwo, since both deliver OrderNotDeliveryBean.
        // This one takes user, buyer and delivery ids with flag true, while the Two variant takes
        // only an order id with flag false and reports to returnOrderNotDeliveryBeanTwo.
        mModel.getOrderNotDeliveryBean(UserId,BuyerCompanyId,deliveryId).subscribe(new RxSubscriber<OrderNotDeliveryBean>(mContext,true) {
            @Override
            protected void _onNext(OrderNotDeliveryBean orderNotDeliveryBean) {
                mView.returnOrderNotDeliveryBean(orderNotDeliveryBean);
            }
            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requetOrderCancelBean(String token, String orderId,String strs) {
        // This presenter neither builds nor checks strs; it goes to the model exactly as the
        // caller gave it.
        mModel.getOrderCancelBean(token, orderId,strs)
                .subscribe(new RxSubscriber<OrderCancelBean>(mContext,true) {
                    @Override
                    protected void _onNext(OrderCancelBean customershopTopBean) {
                        mView.returnOrderCancelBean(customershopTopBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void requetOrderRefundBean(String mOrderId, String chainWareHouseId, String productId) {

    }

    @Override
    public void requetCancelAfterVBean(String token, String orderId,String strs) {
        // The argument shape matches requetOrderCancelBean (token, order id, strs), but this uses
        // a separate model call and view callback, delivering CancelAfterVBean through
        // returnCancelAfterVBean.
        mModel.getCancelAfterVBean(token, orderId,strs)
                .subscribe(new RxSubscriber<CancelAfterVBean>(mContext,true) {
            @Override
            protected void _onNext(CancelAfterVBean customershopTopBean) {
                mView.returnCancelAfterVBean(customershopTopBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
    @Override
    public void requestSaleBean(String companyId) {
        // This is the only request here keyed by a company id alone; the SaleBean goes to
        // returnSaleBean.
        mModel.getSaleBean(companyId)
                .subscribe(new RxSubscriber<SaleBean>(mContext,true) {
                    @Override
                    protected void _onNext(SaleBean customershopTopBean) {
                        mView.returnSaleBean(customershopTopBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void requetOrderDetailsTwoBean(String chainWareHouseId, String urlStatus, String orderId) {
        // Unlike requetOrderDetailsBean, this takes no url argument, and it delivers
        // OrderDetailsTwoBean to returnOrderDetailsTwoBean.
        mModel.getOrderDetailsTwoBean(chainWareHouseId,urlStatus,orderId)
                .subscribe(new RxSubscriber<OrderDetailsTwoBean>(mContext,false) {
                    @Override
                    protected void _onNext(OrderDetailsTwoBean orderDetailsBean) {
                        mView.returnOrderDetailsTwoBean(orderDetailsBean);
                    }
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
    @Override
    public void requetOrderNotDeliveryBeanTwo(String orderId) {
        mModel.getOrderNotDeliveryBeanTwo(orderId)
                .subscribe(new RxSubscriber<OrderNotDeliveryBean>(mContext,false) {
                    @Override
                    protected void _onNext(OrderNotDeliveryBean orderNotDeliveryBean) {
                        mView.returnOrderNotDeliveryBeanTwo(orderNotDeliveryBean);
                    }
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void requestShoppigAdd(String token) {
        // This takes only the token and passes the model's NewShopChangeBean to returnShoppigAdd.
        mModel.getShoppigAdd(token).subscribe(new RxSubscriber<NewShopChangeBean>(mContext,true) {
            @Override
            protected void _onNext(NewShopChangeBean orderCancelBean) {
                mView.returnShoppigAdd(orderCancelBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

}
