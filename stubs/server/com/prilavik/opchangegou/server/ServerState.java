// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's in-memory data, seeded from seed.json beside this class. Operations and tests
 * lock on this object while they read or change it.
 */
public class ServerState {

    /**
     * How long an SMS code stays valid.
     */
    public static final long SMS_CODE_MILLIS = 5 * 60 * 1000L;

    public static class Company {
        public long id;
        public String companyName;
        /**
         * Set for supplier companies (the app sends it as enterpriseCode).
         */
        public String enterpriseCode;
        /**
         * Set for supplier companies.
         */
        public SupplierSettings settings;
        /**
         * The supplier's customer service phone.
         */
        public String linkPhone;
        /**
         * Address of the supplier's WeCom QR code picture; empty when it has none.
         */
        public String qyWechatQrcode;
    }

    public static class SupplierSettings {
        /**
         * "1" when stock limits apply.
         */
        public String overallStock;
        /**
         * The minimum order amount.
         */
        public String orderMoney;
    }

    public static class Store {
        public long id;
        public long companyId;
        public String storeName;
        /**
         * 0 head store, 1 branch.
         */
        public int storeType;
        public String storeLogo;
        public String province;
        public String city;
        public String area;
        public String storeAddress;
        /**
         * The blocks of the home page, for a supplier store.
         */
        public JsonArray homeIndex;
        /**
         * When the store's one-click ordering service runs out (epoch millis); 0 when it was
         * never bought.
         */
        public long oneClickEndTime;
        /**
         * The blocks of the personal page (blockId 1 background, 3 banner, 5 function list), for
         * a supplier store.
         */
        public JsonArray personalCenter;
        /**
         * Whether a supplier store lets its customers exchange points (the points trade center).
         */
        public boolean openScoreChange;
        /**
         * The category tree of a supplier store's goods.
         */
        public List<Category> categories = new ArrayList<>();
        /**
         * A customer store's points balance with its supplier.
         */
        public long score;
        /**
         * The points a customer store has ever earned.
         */
        public long totalScore;
        /**
         * A customer store's cart (进货单), for all its suppliers.
         */
        public List<CartLine> cart = new ArrayList<>();
        /**
         * The purchase tags (codes 1 to 8) a customer store put on goods, by commodity id.
         */
        public Map<Long, Integer> tags = new LinkedHashMap<>();
        /**
         * A customer store's orders, in the order they were placed.
         */
        public List<Order> orders = new ArrayList<>();
        /**
         * The store's contact person, shown and edited as the store's data.
         */
        public String userName;
        public String phone;
        public String linkPhone;
        public String email;
        public String qq;
        /**
         * A customer store's delivery addresses, in the order they were added.
         */
        public List<Address> addresses = new ArrayList<>();
        /**
         * A customer store's points movements, oldest first (see {@link ServerState#moveScore}).
         */
        public List<ScoreBill> scoreBills = new ArrayList<>();
        /**
         * The goods a supplier store offers for points (the points shop).
         */
        public List<ExchangeCommodity> exchangeCommodities = new ArrayList<>();
        /**
         * The one-click ordering plans a supplier store sells to its customers.
         */
        public List<PricePlan> pricePlans = new ArrayList<>();
    }

    /**
     * A goods of a supplier's points shop: what it is and the points it costs.
     */
    public static class ExchangeCommodity {
        public long exchangeCommodityId;
        public String commodityName;
        public String commodityMainPic;
        public String commodityIntroduce;
        public long priceVal;
    }

    /**
     * A one-click ordering plan: num days of service for score points or presentPrice money.
     */
    public static class PricePlan {
        public long id;
        public String planName;
        public int num;
        public String originalPrice;
        public String presentPrice;
        public long score;
    }

    /**
     * A delivery address of a customer store.
     */
    public static class Address {
        public long id;
        public String username;
        public String telephone;
        public String province;
        public String city;
        public String area;
        public String address;
        /**
         * 1 for the store's default address.
         */
        public int isdefault;
    }

    /**
     * One movement of a customer store's points.
     */
    public static class ScoreBill {
        /**
         * What the points were for.
         */
        public String name;
        /**
         * yyyy-MM-dd HH:mm:ss.
         */
        public String time;
        /**
         * How many points moved (always positive).
         */
        public long points;
        /**
         * True for points coming in, false for points going out.
         */
        public boolean income;
    }

    /**
     * A message (notification) sent to a user.
     */
    public static class Message {
        public long id;
        public long userId;
        public String msgContent;
        /**
         * yyyy-MM-dd HH:mm:ss.
         */
        public String createTime;
    }

    /**
     * A category of goods; the first level holds second-level children.
     */
    public static class Category {
        public long categoryId;
        public String categoryName;
        public List<Category> children = new ArrayList<>();
    }

    /**
     * Goods sold by a supplier store.
     */
    public static class Commodity {
        public long commodityId;
        /**
         * The supplier store selling it.
         */
        public long storeId;
        /**
         * The category it is filed under (normally a second-level one).
         */
        public long categoryId;
        public String commodityName;
        public String commodityCode;
        public String commodityMainPic;
        public String commoditySpec;
        /**
         * Stock, counted in the first unit.
         */
        public int stock;
        /**
         * Whether the stock limits orders and is shown to buyers.
         */
        public boolean inventoryShow;
        /**
         * The sale units: the first is the single item (ot), a second one the pack of
         * commodityMultiple items (om).
         */
        public List<Unit> units = new ArrayList<>();
        /**
         * The goods' short advertising line; empty when it has none.
         */
        public String commodityAdContent = "";
        /**
         * The goods' introduction page (HTML); empty when it has none.
         */
        public String commodityIntroduce = "";
        /**
         * What buyers said about the goods, oldest first.
         */
        public List<Evaluation> evaluations = new ArrayList<>();
        /**
         * The kinds the goods is sold in, each with its own price; empty for goods without.
         */
        public List<Sku> skus = new ArrayList<>();
        /**
         * Addresses of the goods' pictures after the main one.
         */
        public List<String> pictures = new ArrayList<>();
    }

    /**
     * One kind of goods (SKU): its price for the first unit, its stock and what sets it apart.
     */
    public static class Sku {
        public long skuId;
        public String skuPrice;
        public int skuInventory;
        /**
         * Its value for each of the goods' attributes, for example 等级 特级.
         */
        public List<SkuValue> skuUnitList = new ArrayList<>();
    }

    public static class SkuValue {
        public String skuName;
        public String skuValue;
    }

    /**
     * A buyer's review of goods.
     */
    public static class Evaluation {
        public String userName;
        public String content;
        /**
         * Stars, 1 to 5.
         */
        public int score;
        /**
         * yyyy-MM-dd HH:mm:ss.
         */
        public String time;
        /**
         * Addresses of the pictures the buyer attached.
         */
        public List<String> attach = new ArrayList<>();
    }

    public static class Unit {
        public long commodityUnitId;
        /**
         * The unit's name, for example 瓶 or 箱.
         */
        public String commodityWeightUnit;
        /**
         * The wholesale price per unit.
         */
        public String commodityBatchPrice;
        /**
         * The suggested retail price per unit.
         */
        public String commoditySalePrice;
        /**
         * The minimum order quantity in this unit.
         */
        public String commodityMoq;
        /**
         * How many first units this unit holds.
         */
        public int commodityMultiple;
        public String commodityMainBarcode;
    }

    /**
     * One line of a customer store's cart: otNum single items and omNum packs of a commodity.
     */
    public static class CartLine {
        public long orderPurchaseId;
        public long supplierStoreId;
        public long commodityId;
        public String skuId;
        public int otNum;
        public int omNum;
    }

    /**
     * A discount or cash card (coupon) a user holds for a store.
     */
    public static class Card {
        public long userId;
        public long storeId;
        public String cardNo;
        /**
         * 4, 5 and 6 discount cards (discountAmount is the rate), the others cash cards.
         */
        public int cardType;
        public String discountAmount;
        /**
         * The order amount from which the card can be used; 0 for no threshold.
         */
        public double fullAmount;
        /**
         * yyyy-MM-dd HH:mm:ss.
         */
        public String cardStartTime;
        /**
         * yyyy-MM-dd HH:mm:ss; the card expires after it.
         */
        public String cardEndTime;
        public int limitType;
        public String limitContent;
        /**
         * 0 online and offline, 1 online only, 2 offline only.
         */
        public int usageScenarios;
        /**
         * 1 when the card has been used.
         */
        public int cardUseState;
        /**
         * The card offer it was claimed from; 0 when it was given otherwise.
         */
        public long cardId;
    }

    /**
     * A supplier store's promotion (flash sale or special price): its goods sell at promotion
     * prices between the start and the end.
     */
    public static class Promotion {
        public long promotionId;
        public long supplierStoreId;
        public String promotionName;
        /**
         * TUANGOU for a group buy; other types (such as MIAOSHA) sell at the promotion price.
         */
        public String promotionType;
        public String promotionPic;
        /**
         * yyyy-MM-dd HH:mm:ss.
         */
        public String promotionStartDate;
        public String promotionEndDate;
        /**
         * HH:mm, the time of day the promotion starts and ends.
         */
        public String promotionStartTime;
        public String promotionEndTime;
        /**
         * 1 when it runs without a break from start to end; otherwise only within the daily hours.
         */
        public int promotionTimeContinuity;
        /**
         * Set in the seed instead of the dates: the days from the stand-in's start to the day the
         * promotion starts (at promotionStartTime) and the one it ends (at promotionEndTime).
         */
        public Integer startDay;
        public Integer endDay;
        public List<PromotionGoods> goods = new ArrayList<>();
    }

    /**
     * A commodity in a promotion: its promotion price per unit, in the commodity's unit order.
     */
    public static class PromotionGoods {
        public long commodityId;
        public List<String> promotionPrices = new ArrayList<>();
        /**
         * How many first units one customer may buy at these prices; 0 for no limit.
         */
        public int limitBuyNum;
    }

    /**
     * An image-text article (announcement) of a supplier company; detailedContent is HTML.
     */
    public static class ImageText {
        public long id;
        public long companyId;
        public String title;
        public String detailedContent;
    }

    /**
     * A card a supplier store offers in its coupon centre; each claim gives the user a Card and
     * takes one from the stock.
     */
    public static class CardOffer {
        public long cardId;
        public long supplierStoreId;
        /**
         * 1 and 2 free cards, 3 red packets, 4 free when buyMoney is empty or 0.0.
         */
        public int type;
        public String discountMoney;
        public String discountName;
        public String discountDesc;
        public String cardDesc;
        public String cardTime;
        public String buyMoney;
        /**
         * How many cards are left to claim.
         */
        public int stock;
        /**
         * What the claimed Card holds.
         */
        public int cardType;
        public String discountAmount;
        public double fullAmount;
        public String cardStartTime;
        public String cardEndTime;
        public int limitType;
        public String limitContent;
        public int usageScenarios;
    }

    /**
     * A user's role in one store (1 owner, 2 manager, 3 clerk).
     */
    public static class StoreRole {
        public long storeId;
        public int storeRole;
    }

    public static class Account {
        public long userId;
        public String userName;
        public String telephone;
        /**
         * MD5 of the password, 32 lowercase hex characters, as the app sends it.
         */
        public String passwordMd5;
        public int loginType;
        public long companyId;
        public long supplierCompanyId;
        public int supplierType;
        public List<StoreRole> stores = new ArrayList<>();
        public List<Long> supplierStoreIds = new ArrayList<>();
        /**
         * False while a registration waits for review; such an account cannot log in.
         */
        public boolean approved;
        public String referrerPhone;
        /**
         * The token of the latest login; an older one is no longer valid.
         */
        public String loginToken;
    }

    /**
     * An order a customer store placed with one supplier store, built from its cart lines.
     */
    public static class Order {
        public long orderId;
        public String orderNo;
        public long supplierStoreId;
        /**
         * The user who placed it.
         */
        public long userId;
        public String userName;
        /**
         * When it was placed (epoch millis).
         */
        public long generateDate;
        /**
         * WAIT_PAY, WAIT_ACCEPT, WAIT_SEND, WAIT_RECEIVE, STORE_CANCLE or ORDER_COMPLETE.
         */
        public String status;
        /**
         * PAYBEFORE (pay online first) or PAYAFTER (pay on delivery).
         */
        public String payWay;
        /**
         * SELF_DISTRIBUTION (delivered) or SELF_EXTRACT (picked up).
         */
        public String distributionWay;
        public String receiverName;
        public String receiveAddress;
        public String receiveContactNum;
        public String orderComment;
        public long expectedReceiveTime;
        public String cancelReason;
        public List<OrderLine> lines = new ArrayList<>();
        public List<Delivery> deliveries = new ArrayList<>();
        /**
         * The payment attempts logged for it (none completes here).
         */
        public List<PayLog> payLogs = new ArrayList<>();
        /**
         * The card used on the order (its cardNo) and what it took off; null and zero without one.
         */
        public String cardNo;
        public java.math.BigDecimal cardDiscount = java.math.BigDecimal.ZERO;
        /**
         * For self pickup (SELF_EXTRACT): the store the goods are picked up at, and when.
         */
        public long pickOrderStoreId;
        public String pickOrderStoreName;
        public String pickOrderStoreAddress;
        public String pickOrderContactName;
        public String pickOrderContactNum;
        public long pickExpectArriveTime;
    }

    /**
     * One goods line of an order, with the unit names and prices at the time it was placed.
     */
    public static class OrderLine {
        public long commodityId;
        public String skuId;
        public String commodityName;
        public String commodityMainPic;
        public int otNum;
        public String otUnit;
        public String otPrice;
        public int omNum;
        public String omUnit;
        public String omPrice;
        /**
         * How many first units the om unit holds.
         */
        public int multiple;
    }

    /**
     * A parcel the supplier sent for an order, with its tracking steps, oldest first.
     */
    public static class Delivery {
        public String deliverCompanyCode;
        public String logisticNo;
        public List<LogisticsStep> steps = new ArrayList<>();
    }

    public static class LogisticsStep {
        /**
         * yyyy-MM-dd HH:mm:ss.
         */
        public String time;
        public String status;
    }

    public static class PayLog {
        public String payMoney;
        public String channel;
        public long time;
    }

    public static class SmsCode {
        public final String code;
        public final long issuedAt;

        SmsCode(String code, long issuedAt) {
            this.code = code;
            this.issuedAt = issuedAt;
        }
    }

    private static class Seed {
        List<Company> companies = new ArrayList<>();
        List<Store> stores = new ArrayList<>();
        List<Account> accounts = new ArrayList<>();
        List<Commodity> commodities = new ArrayList<>();
        List<Card> cards = new ArrayList<>();
        List<CardOffer> cardOffers = new ArrayList<>();
        List<ImageText> imageTexts = new ArrayList<>();
        List<Promotion> promotions = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
    }

    private final Map<Long, Company> companies = new LinkedHashMap<>();
    private final Map<Long, Store> stores = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<Long, Commodity> commodities = new LinkedHashMap<>();
    private final List<Card> cards = new ArrayList<>();
    private final List<CardOffer> cardOffers = new ArrayList<>();
    private final List<ImageText> imageTexts = new ArrayList<>();
    private final List<Promotion> promotions = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private Clock clock = Clock.systemDefaultZone();
    private long lastId;

    /**
     * The state as seed.json describes it.
     */
    public static ServerState fromSeed() {
        ServerState state = new ServerState();
        try (InputStream in = ServerState.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path beside ServerState");
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            Seed seed = new Gson().fromJson(reader, Seed.class);
            for (Company company : seed.companies) {
                state.companies.put(company.id, company);
                state.lastId = Math.max(state.lastId, company.id);
            }
            for (Store store : seed.stores) {
                state.stores.put(store.id, store);
                state.lastId = Math.max(state.lastId, store.id);
                for (CartLine line : store.cart) {
                    state.lastId = Math.max(state.lastId, line.orderPurchaseId);
                }
                for (Address address : store.addresses) {
                    state.lastId = Math.max(state.lastId, address.id);
                }
            }
            for (Account account : seed.accounts) {
                state.accounts.put(account.telephone, account);
                state.lastId = Math.max(state.lastId, account.userId);
            }
            for (Commodity commodity : seed.commodities) {
                state.commodities.put(commodity.commodityId, commodity);
            }
            state.cards.addAll(seed.cards);
            state.cardOffers.addAll(seed.cardOffers);
            state.imageTexts.addAll(seed.imageTexts);
            state.promotions.addAll(seed.promotions);
            for (Promotion promotion : seed.promotions) {
                if (promotion.startDay != null) {
                    promotion.promotionStartDate = state.day(promotion.startDay, promotion.promotionStartTime);
                    promotion.promotionEndDate = state.day(promotion.endDay, promotion.promotionEndTime);
                }
            }
            for (Message message : seed.messages) {
                state.messages.add(message);
                state.lastId = Math.max(state.lastId, message.id);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return state;
    }

    public synchronized Company company(long id) {
        return companies.get(id);
    }

    /**
     * The supplier company with this enterprise code, or null.
     */
    public synchronized Company companyByEnterpriseCode(String enterpriseCode) {
        for (Company company : companies.values()) {
            if (company.enterpriseCode != null && company.enterpriseCode.equals(enterpriseCode)) {
                return company;
            }
        }
        return null;
    }

    public synchronized Store store(long id) {
        return stores.get(id);
    }

    /**
     * Every store, in seed order.
     */
    public synchronized List<Store> allStores() {
        return new ArrayList<>(stores.values());
    }

    /**
     * The stores of a company, in seed order.
     */
    public synchronized List<Store> storesOf(long companyId) {
        List<Store> list = new ArrayList<>();
        for (Store store : stores.values()) {
            if (store.companyId == companyId) {
                list.add(store);
            }
        }
        return list;
    }

    /**
     * The account with this phone number, or null.
     */
    public synchronized Account account(String telephone) {
        return telephone == null ? null : accounts.get(telephone);
    }

    public synchronized Account accountById(long userId) {
        for (Account account : accounts.values()) {
            if (account.userId == userId) {
                return account;
            }
        }
        return null;
    }

    public synchronized Commodity commodity(long commodityId) {
        return commodities.get(commodityId);
    }

    /**
     * The goods of a supplier store, in seed order.
     */
    public synchronized List<Commodity> commoditiesOf(long storeId) {
        List<Commodity> list = new ArrayList<>();
        for (Commodity commodity : commodities.values()) {
            if (commodity.storeId == storeId) {
                list.add(commodity);
            }
        }
        return list;
    }

    /**
     * The cards the user holds for the store, in the order they were given.
     */
    public synchronized List<Card> cardsOf(long userId, long storeId) {
        List<Card> list = new ArrayList<>();
        for (Card card : cards) {
            if (card.userId == userId && card.storeId == storeId) {
                list.add(card);
            }
        }
        return list;
    }

    /**
     * The cards a supplier store offers, in seed order.
     */
    public synchronized List<CardOffer> cardOffersOf(long supplierStoreId) {
        List<CardOffer> list = new ArrayList<>();
        for (CardOffer offer : cardOffers) {
            if (offer.supplierStoreId == supplierStoreId) {
                list.add(offer);
            }
        }
        return list;
    }

    public synchronized List<Promotion> promotions() {
        return new ArrayList<>(promotions);
    }

    public synchronized Promotion promotion(long promotionId) {
        for (Promotion promotion : promotions) {
            if (promotion.promotionId == promotionId) {
                return promotion;
            }
        }
        return null;
    }

    /**
     * The company's image-text article with this id, or null.
     */
    public synchronized ImageText imageText(long id, long companyId) {
        for (ImageText imageText : imageTexts) {
            if (imageText.id == id && imageText.companyId == companyId) {
                return imageText;
            }
        }
        return null;
    }

    public synchronized CardOffer cardOffer(long cardId) {
        for (CardOffer offer : cardOffers) {
            if (offer.cardId == cardId) {
                return offer;
            }
        }
        return null;
    }

    /**
     * The cards held for a customer store, in the order they were given.
     */
    public synchronized List<Card> cardsOfStore(long storeId) {
        List<Card> list = new ArrayList<>();
        for (Card card : cards) {
            if (card.storeId == storeId) {
                list.add(card);
            }
        }
        return list;
    }

    public synchronized void addCard(Card card) {
        cards.add(card);
    }

    /**
     * The user's messages, newest first.
     */
    public synchronized List<Message> messagesOf(long userId) {
        List<Message> list = new ArrayList<>();
        for (Message message : messages) {
            if (message.userId == userId) {
                list.add(0, message);
            }
        }
        return list;
    }

    /**
     * Adds points to a customer store's balance (a negative amount takes them away) and records
     * the movement in its points history. Taking points counts against the balance only; points
     * coming in also count towards the points the store ever earned.
     */
    public synchronized void moveScore(Store store, String name, long points) {
        store.score += points;
        if (points > 0) {
            store.totalScore += points;
        }
        ScoreBill bill = new ScoreBill();
        bill.name = name;
        bill.time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(now()));
        bill.points = Math.abs(points);
        bill.income = points > 0;
        store.scoreBills.add(bill);
    }

    public synchronized void addCompany(Company company) {
        companies.put(company.id, company);
    }

    public synchronized void addStore(Store store) {
        stores.put(store.id, store);
    }

    public synchronized void addAccount(Account account) {
        accounts.put(account.telephone, account);
    }

    /**
     * A new id, larger than every id used so far.
     */
    public synchronized long nextId() {
        return ++lastId;
    }

    /**
     * Puts otNum first units and omNum second units of the goods into a customer store's cart as
     * a new line (as the cart screens would), and gives the line's orderPurchaseId.
     */
    public synchronized long addCartLine(long storeId, long commodityId, int otNum, int omNum) {
        CartLine line = new CartLine();
        line.orderPurchaseId = nextId();
        line.supplierStoreId = commodity(commodityId).storeId;
        line.commodityId = commodityId;
        line.otNum = otNum;
        line.omNum = omNum;
        store(storeId).cart.add(line);
        return line.orderPurchaseId;
    }

    /**
     * Issues a new random 6-digit code for the phone and type, replacing the previous one, and
     * logs it so that a person running the server can read it.
     */
    public synchronized String issueSmsCode(String telephone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(telephone + "|" + type, new SmsCode(code, now()));
        System.out.println("[stub-server] SMS code for " + telephone + " (type " + type + "): " + code
                + ", valid 5 minutes");
        return code;
    }

    /**
     * The latest code issued for the phone and type, expired or not; null when none.
     */
    public synchronized String lastSmsCode(String telephone, String type) {
        SmsCode smsCode = smsCodes.get(telephone + "|" + type);
        return smsCode == null ? null : smsCode.code;
    }

    /**
     * Checks a code for the phone and type: null when it matches the latest issued code within
     * five minutes (the code is then used up), otherwise the message to show.
     */
    public synchronized String useSmsCode(String telephone, String type, String code) {
        SmsCode smsCode = smsCodes.get(telephone + "|" + type);
        if (smsCode == null || code == null || !smsCode.code.equals(code.trim())) {
            return "验证码错误";
        }
        if (now() - smsCode.issuedAt > SMS_CODE_MILLIS) {
            return "验证码已过期，请重新获取";
        }
        smsCodes.remove(telephone + "|" + type);
        return null;
    }

    /**
     * A new random login token.
     */
    public synchronized String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public synchronized long now() {
        return clock.millis();
    }

    /**
     * The time (HH:mm) that many days after today, as yyyy-MM-dd HH:mm:ss.
     */
    private String day(int days, String time) {
        return java.time.LocalDate.now(clock).plusDays(days) + " " + time + ":00";
    }

    /**
     * Replaces the clock (tests move it forward to let SMS codes expire).
     */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }
}
