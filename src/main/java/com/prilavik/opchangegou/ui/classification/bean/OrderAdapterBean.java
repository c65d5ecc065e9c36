package com.prilavik.opchangegou.ui.classification.bean;

/**
 * One row of the order confirmation list. The type says which fields it carries:
 * 0 the delivery address (or none), 1 a supplier's name, 2 a goods line, 3 a supplier's footer
 * (quantity, total, whether it offers exchange goods, supplier id), 4 an exchange item,
 * 5 a supplier's subtotal, 6 the customer the order is placed for.
 */
public class OrderAdapterBean {

    private int type;

    private String name;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private boolean haveAddress;

    private String storeName;

    private String commonyName;
    private String specifications;
    private String price;
    private String pic;
    private String commonyOtNum;

    private int commonySize;
    private String allPrice;
    private boolean haveBuy;
    private String storeId;

    private OrderBuyBean buyBean;

    private String purchaseUserId;
    private String purchaseUserName;
    private String purchaseUserPhone;
    private String purchaseUserAddress;

    /**
     * Type 0: the delivery address.
     */
    public OrderAdapterBean(int type, String name, String phone, String province, String city, String area, String address, boolean haveAddress) {
        this.type = type;
        this.name = name;
        this.phone = phone;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.haveAddress = haveAddress;
    }

    /**
     * Type 0 without an address: haveAddress false.
     */
    public OrderAdapterBean(int type, boolean haveAddress) {
        this.type = type;
        this.haveAddress = haveAddress;
    }

    /**
     * Type 1: a supplier's name.
     */
    public OrderAdapterBean(int type, String storeName) {
        this.type = type;
        this.storeName = storeName;
    }

    /**
     * Type 2: a goods line with its name, sku text, unit price, picture and quantity.
     */
    public OrderAdapterBean(int type, String commonyName, String specifications, String price, String pic, String commonyOtNum) {
        this.type = type;
        this.commonyName = commonyName;
        this.specifications = specifications;
        this.price = price;
        this.pic = pic;
        this.commonyOtNum = commonyOtNum;
    }

    /**
     * Type 3: a supplier's footer.
     */
    public OrderAdapterBean(int type, int commonySize, String allPrice, boolean haveBuy, String storeId) {
        this.type = type;
        this.commonySize = commonySize;
        this.allPrice = allPrice;
        this.haveBuy = haveBuy;
        this.storeId = storeId;
    }

    /**
     * Type 4: an exchange item; its name and picture are shown as the row's own.
     */
    public OrderAdapterBean(int type, OrderBuyBean buyBean) {
        this.type = type;
        this.buyBean = buyBean;
        this.name = buyBean.getName();
        this.pic = buyBean.getPic();
    }

    /**
     * Type 5: a supplier's quantity and subtotal.
     */
    public OrderAdapterBean(int type, int commonySize, String allPrice) {
        this.type = type;
        this.commonySize = commonySize;
        this.allPrice = allPrice;
    }

    /**
     * Type 6: the customer the order is placed for.
     */
    public OrderAdapterBean(int type, String purchaseUserId, String purchaseUserName, String purchaseUserPhone, String purchaseUserAddress) {
        this.type = type;
        this.purchaseUserId = purchaseUserId;
        this.purchaseUserName = purchaseUserName;
        this.purchaseUserPhone = purchaseUserPhone;
        this.purchaseUserAddress = purchaseUserAddress;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public boolean isHaveAddress() {
        return haveAddress;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getCommonyName() {
        return commonyName;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getPrice() {
        return price;
    }

    public String getPic() {
        return pic;
    }

    public String getCommonyOtNum() {
        return commonyOtNum;
    }

    public int getCommonySize() {
        return commonySize;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public boolean isHaveBuy() {
        return haveBuy;
    }

    public String getStoreId() {
        return storeId;
    }

    public OrderBuyBean getBuyBean() {
        return buyBean;
    }

    public String getPurchaseUserName() {
        return purchaseUserName;
    }

    public String getPurchaseUserPhone() {
        return purchaseUserPhone;
    }

    public String getPurchaseUserAddress() {
        return purchaseUserAddress;
    }
}
