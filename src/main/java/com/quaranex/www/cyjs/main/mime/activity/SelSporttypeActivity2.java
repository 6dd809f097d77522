/*
 * Maps the sport numbers in "sportInt" onto the cached category children, which getChosen hands to
 * the choose screen.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;

import java.util.ArrayList;

/**
 * 个人资料的运动项目多选：extra "sportInt" 为已选运动编号，点“确定”以 "SportProInfos" 返回所选项
 */
public class SelSporttypeActivity2 extends CategoryChooseActivity {

    @Override
    protected ArrayList<BaseCategory.ChildrenBean> getChosen() {
        ArrayList<Integer> ids = (ArrayList<Integer>) getIntent().getSerializableExtra("sportInt");
        ArrayList<BaseCategory.ChildrenBean> chosen = new ArrayList<>();
        // With no numbers or no cached categories, the result is an empty list, never null.
        if (ids == null || HelpUtils.baseCategories == null) {
            return chosen;
        }
        for (Integer id : ids) {
            for (BaseCategory category : HelpUtils.baseCategories) {
                if (category.getChildren() == null) {
                    continue;
                }
                for (BaseCategory.ChildrenBean child : category.getChildren()) {
                    // Numbers are matched as text, so id 12 matches a child whose getId() is "12".
                    // A number listed twice, or found under two categories, adds the child each
                    // time.
                    if (("" + id).equals(child.getId())) {
                        chosen.add(child);
                    }
                }
            }
        }
        return chosen;
    }

    @Override
    protected String resultKey() {
        return "SportProInfos";
    }
}
