/*
 * Picks n distinct positions at random from a list of liveness actions and returns their elements
 * in draw order.
 */
package anda.travel.driver.util;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 描    述：集合工具类
 */
public class ListUtils {

    /**
     * 随机抽取n个不重复的元素，集合元素不足n个时返回原集合
     */
    public static List<LivenessTypeEnum> randomSample(List<LivenessTypeEnum> list, int n) {
        if (list.size() < n) {
            // The caller's own list is returned, not a copy.
            return list;
        }
        Random random = new Random();
        List<LivenessTypeEnum> newList = new ArrayList<>();
        List<Integer> numList = new ArrayList<>();
        int num;
        for (int i = 0; i < n; i++) {
            num = random.nextInt(list.size());
            if (!numList.contains(num)) {
                numList.add(num);
                newList.add(list.get(num));
            } else {
                // A repeated index undoes this step so the draw is retried; the loop ends because
                // n does not exceed the list size at this point.
                i--;
            }
        }
        return newList;
    }
}
