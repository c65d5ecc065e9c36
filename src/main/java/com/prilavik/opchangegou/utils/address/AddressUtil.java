package com.prilavik.opchangegou.utils.address;

import android.content.Context;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the province, city and district lists for the three-level address picker from the asset
 * province.json, a JSON array of {"name": province, "city": [{"name": city, "area": [district,
 * ...]}]}. The lists are static and parallel: options2Items.get(p) holds the cities of province p,
 * options3Items.get(p).get(c) the districts of city c.
 */
public class AddressUtil {

    private static final String ADDRESS_FILE = "province.json";

    public static List<ProvinceBean> options1Items = new ArrayList<>();
    public static List<List<String>> options2Items = new ArrayList<>();
    public static List<List<List<String>>> options3Items = new ArrayList<>();

    /**
     * Reads the asset and refills the three lists. A missing or unreadable asset leaves them
     * empty.
     */
    public AddressUtil(Context context) {
        String json = readAsset(context, ADDRESS_FILE);
        if (json == null) {
            return;
        }
        List<ProvinceBean> provinces = new Gson().fromJson(json, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        if (provinces == null) {
            return;
        }
        for (ProvinceBean province : provinces) {
            List<String> cityList = new ArrayList<>();
            List<List<String>> provinceAreaList = new ArrayList<>();
            if (province.getCity() != null) {
                for (CityBean city : province.getCity()) {
                    cityList.add(city.getName());
                    List<String> areaList = new ArrayList<>();
                    if (city.getArea() != null) {
                        areaList.addAll(city.getArea());
                    }
                    provinceAreaList.add(areaList);
                }
            }
            options1Items.add(province);
            options2Items.add(cityList);
            options3Items.add(provinceAreaList);
        }
    }

    private static String readAsset(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return stringBuilder.toString();
    }

    /**
     * One province; the picker shows its name.
     */
    public static class ProvinceBean implements IPickerViewData {

        private String name;
        private List<CityBean> city;

        public String getName() {
            return name;
        }

        public List<CityBean> getCity() {
            return city;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
