/*
 * Serves the relationship pages and a list endpoint filtered by class and subclass numbers: list
 * builds an EntityWrapper, lets DataFilter add the search conditions to it, queries rows as maps
 * and returns them converted by ClassSubClassWarpper.
 */
package com.allevex.mariframe.modular.basic.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.annotion.Permission;
import com.allevex.mariframe.common.persistence.dao.RelationshipMapper;
import com.allevex.mariframe.common.persistence.model.Relationship;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.modular.normal.DataFilter;
import com.allevex.mariframe.modular.warpper.ClassSubClassWarpper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *  控制器
 */
@Controller
@RequestMapping("/relationship")
public class RelationshipController extends BaseController {

    @Autowired
    private RelationshipMapper relationshipMapper;

    private String PREFIX = "/basic/relationship/";

    /**
     * 跳转到主页面
     */
    @RequestMapping("")
    public String index() {
        return PREFIX + "relationship.html";
    }

    /**
     * 跳转到添加
     */
    @RequestMapping("/relationship_add")
    public String relationshipAdd() {
        return PREFIX + "relationship_add.html";
    }

    /**
     * 跳转到修改
     */
    @RequestMapping("/relationship_update/{relationshipId}")
    public String relationshipUpdate(@PathVariable Integer relationshipId, Model model) {
        // Only resolves the edit template; relationshipId is not read and nothing is added to the
        // model here.
        return PREFIX + "relationship_edit.html";
    }

    /**
     * 获取列表
     */
    @RequestMapping("/list")
    @ResponseBody
    public Object list(Integer classNoSearch,Integer subClassNoSearch) {
        // One wrapper instance is shared: DataFilter receives it, and the same object is later
        // handed to selectMaps, so the filter call has to come before the query.
        EntityWrapper<Relationship> wrapper = new EntityWrapper<Relationship>();
        DataFilter dataFilter = new DataFilter(wrapper);
        // Both search values are passed on as received, including null when a parameter is absent
        // from the request.
        dataFilter.setClassSubClassForEntityWrapper(classNoSearch,subClassNoSearch);
        // selectMaps yields one column map per row; warp() on ClassSubClassWarpper produces the
        // object that is returned as the JSON response.
        return new ClassSubClassWarpper(relationshipMapper.selectMaps(wrapper)).warp();
    }

    /**
     * 新增
     */
    @RequestMapping("/add")
    @ResponseBody
    @Permission
    public Object add() {
        return SUCCESS_TIP;
    }

    /**
     * 删除
     */
    @RequestMapping("/delete")
    @ResponseBody
    @Permission
    public Object delete() {
        return SUCCESS_TIP;
    }

    /**
     * 修改
     */
    @RequestMapping("/update")
    @ResponseBody
    @Permission
    public Object update() {
        return SUCCESS_TIP;
    }

    /**
     * 详情
     */
    @RequestMapping("/detail")
    @ResponseBody
    public Object detail() {
        return null;
    }
}
