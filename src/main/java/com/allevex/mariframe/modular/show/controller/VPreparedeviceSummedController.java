/*
 * Serves the vPreparedeviceSummed screens: three handlers return page template paths, and list
 * returns rows filtered by company and road. The list query follows the same steps as the other
 * company-and-road lists. DataFilter adds conditions to a new EntityWrapper and getScopeWrapper is
 * called. The mapper then selects rows as maps through that wrapper, and CompanyRoadWarpper.warp()
 * turns them into the JSON response.
 */
package com.allevex.mariframe.modular.show.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.persistence.dao.VPreparedeviceSummedMapper;
import com.allevex.mariframe.common.persistence.model.VPreparedeviceSummed;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.modular.normal.DataFilter;
import com.allevex.mariframe.modular.warpper.CompanyRoadWarpper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/vPreparedeviceSummed")
public class VPreparedeviceSummedController extends BaseController {

    @Autowired
    private VPreparedeviceSummedMapper vPreparedeviceSummedMapper;

    /**
     * Page template folder; vPreparedeviceSummedUpdate, for example, resolves to
     * /show/vPreparedeviceSummed/vPreparedeviceSummed_edit.html.
     */
    private String PREFIX = "/show/vPreparedeviceSummed/";

    /**
     * 跳转到主页
     */
    @RequestMapping("")
    public String index() {
        return PREFIX + "vPreparedeviceSummed.html";
    }

    /**
     * 跳转到添加vPreparedeviceSummed
     */
    @RequestMapping("/vPreparedeviceSummed_add")
    public String vPreparedeviceSummedAdd() {
        return PREFIX + "vPreparedeviceSummed_add.html";
    }

    /**
     * 跳转到修改vPreparedeviceSummed
     */
    @RequestMapping("/vPreparedeviceSummed_update/{vPreparedeviceSummedId}")
    public String vPreparedeviceSummedUpdate(@PathVariable Integer vPreparedeviceSummedId, Model model) {
        return PREFIX + "vPreparedeviceSummed_edit.html";
    }

    /**
     * 获取所有列表
     */
    @RequestMapping("/list")
    @ResponseBody
    public Object list(Integer companyNoSearch, Integer roadNoSearch) {
        EntityWrapper<VPreparedeviceSummed> wrapper = new EntityWrapper<>();
        // The mapper later queries this same wrapper, so conditions DataFilter adds to it restrict
        // the rows; the return value of getScopeWrapper is not kept.
        DataFilter dataFilter = new DataFilter(wrapper);
        dataFilter.setCompanyRoadForEntityWrapper(companyNoSearch, roadNoSearch);
        dataFilter.getScopeWrapper();
        // Rows are fetched as maps rather than entities because CompanyRoadWarpper is constructed
        // from the map list that selectMaps returns.
        return new CompanyRoadWarpper(vPreparedeviceSummedMapper.selectMaps(wrapper)).warp();
    }

    @RequestMapping("/add")
    @ResponseBody
    public Object add() {
        return SUCCESS_TIP;
    }

    @RequestMapping("/delete")
    @ResponseBody
    public Object delete() {
        return SUCCESS_TIP;
    }

    @RequestMapping("/update")
    @ResponseBody
    public Object update() {
        return SUCCESS_TIP;
    }

    @RequestMapping("/detail")
    @ResponseBody
    public Object detail() {
        return null;
    }

}
