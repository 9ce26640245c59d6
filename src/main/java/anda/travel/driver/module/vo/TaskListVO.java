/*
 * Builds the display object for one task-list entry by serializing a TaskListEntity to JSON with
 * fastjson and parsing that JSON back into this class. The keys taskName, duration and statusStr
 * fill titleStr, durationStr and statusStr, and uuid matches by its own name.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.TaskListEntity;
import anda.travel.utils.TypeUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 任务列表 展示实体
 */
public class TaskListVO {

    public String uuid;

    @JSONField(name = "taskName")
    public String titleStr;

    @JSONField(name = "duration")
    public String durationStr;

    @JSONField(name = "statusStr")
    public String statusStr;

    public String getUuid() {
        return TypeUtil.getValue(uuid);
    }

    public String getTitleStr() {
        return TypeUtil.getValue(titleStr);
    }

    public String getDurationStr() {
        return TypeUtil.getValue(durationStr);
    }

    public String getStatusStr() {
        return TypeUtil.getValue(statusStr);
    }

    public static TaskListVO createFrom(TaskListEntity entity) {
        if (entity == null) {
            // A null entity gives an empty instance rather than null.
            return new TaskListVO();
        }
        // Keys with no matching field are dropped in the round trip, and fields with no matching
        // key keep their defaults.
        String json = JSON.toJSONString(entity);
        TaskListVO vo = JSON.parseObject(json, TaskListVO.class);
        return vo;
    }
}
