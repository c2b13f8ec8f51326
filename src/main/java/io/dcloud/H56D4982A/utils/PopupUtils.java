/*
 * Analyses a flat list of PopItems that form a tree through pid. Both methods treat an item's id
 * and pid as 1-based positions in the list, with pid 0 marking a top-level item, so list order
 * must match the ids.
 */
package io.dcloud.H56D4982A.utils;

import io.dcloud.H56D4982A.bean.PopItem;

import java.util.ArrayList;
import java.util.List;

public class PopupUtils {

    /**
     * 判断pop有多少个层级
     *
     * @param popList
     * @return ONLY_ONE_POP  只有一个
     * DOUBLE_POP   两个层级
     * TRIPLE_POP   3个
     * MORE_THAN_TRIPLE 3个以上
     */
    public static int popSort(List<PopItem> popList) {
        // flag records depth 2 and triple records depth 3. For example, [A pid 0, B pid 1, C pid
        // 2] reaches C, walks up to B and then A, sets triple and returns TRIPLE_POP. An empty
        // list returns ONLY_ONE_POP.
        boolean flag = false;
        boolean triple = false;
        for (PopItem item : popList) {
            if (item.getPid() != 0) {
                int ID = popList.get(item.getPid() - 1).getPid();
                if (ID != 0) {
                    if (popList.get(ID - 1).getPid() == 0) {
                        // 上两级为顶级，至少3个层级，后面的项可能更深
                        triple = true;
                        continue;
                    }
                    //3个以上层级
                    return StaticUtils.MORE_THAN_TRIPLE;
                }
                //至少有2个
                flag = true;
            }
        }
        return triple ? StaticUtils.TRIPLE_POP : flag ? StaticUtils.DOUBLE_POP : StaticUtils.ONLY_ONE_POP;
    }

    /**
     * 1.将pop按照与pid的关系 汇总到childList中
     * 2.轮询childList 一个个对应解析
     * 第0个是所有的顶级
     *
     * @param popTabsAndChildList 最后结果封装到此集合
     * @param popList
     */
    public static void popListInit(List<List<PopItem>> popTabsAndChildList, List<PopItem> popList) {
        // Index 0 collects top-level items and index k holds the children of the item with id k,
        // so the caller should pass an empty list. For example, A id 1 pid 0 and B id 2 pid 1 give
        // [[A],[B],[]].
        popTabsAndChildList.add(new ArrayList<>());
        // 暂且 存放childList所有元素
        List<List<Integer>> childList = new ArrayList<>();

        for (PopItem it : popList) {
            childList.add(new ArrayList<>());
            if (it.getPid() > 0) {
                // The parent's slot must already exist here, so a parent may not come after its
                // child in the list.
                childList.get(it.getPid() - 1).add(it.getId());
            }
        }

        for (int ID = 0; ID < childList.size(); ID++) {
            popTabsAndChildList.add(new ArrayList<>());
            PopItem it = popList.get(ID);
            if (it.getPid() == 0) {
                //获取此tap
                popTabsAndChildList.get(0).add(it);
            }
            //顶级的ID同时也是子集合,此 childID 标识 childList的索引
            List<Integer> childID = childList.get(ID);
            if (null != childID) {
                for (int i = 0; i < childID.size(); i++) {
                    popTabsAndChildList.get(it.getId()).add(popList.get(childID.get(i) - 1));
                }
            }
        }
    }
}
