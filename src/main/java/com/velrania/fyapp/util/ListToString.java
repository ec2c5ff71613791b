package com.velrania.fyapp.util;

import android.text.TextUtils;

import com.velrania.fyapp.data.entity.Names;
import com.velrania.fyapp.data.entity.goods.Goods;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins lists into the separated strings the server takes, e.g. ["1", "2"] gives "1,2" and an
 * empty list gives "".
 */
public class ListToString {
    public static String implodeString(List<String> list, String separator) {
        return TextUtils.join(separator, list);
    }

    /**
     * Joins the goods ids.
     */
    public static String implode(List<Goods> goods, String separator) {
        List<String> ids = new ArrayList<>();
        for (Goods g : goods) {
            ids.add(g.id);
        }
        return implodeString(ids, separator);
    }

    /**
     * Joins the ids of the names.
     */
    public static String implodeName(List<Names> names, String separator) {
        List<String> ids = new ArrayList<>();
        for (Names name : names) {
            ids.add(name.id);
        }
        return implodeString(ids, separator);
    }
}
