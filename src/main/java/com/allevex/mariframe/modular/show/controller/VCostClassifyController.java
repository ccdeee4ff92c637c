/*
 * Backs the vCostClassify screens with page routing, a filtered JSON list and an Excel export of
 * the same rows. list and downloadFile both let DataFilter add company and road conditions to a
 * fresh EntityWrapper, call getScopeWrapper, and query VCostClassifyMapper with that wrapper. list
 * returns the entities as they come from the mapper, with no wrapper class processing them.
 * downloadFile feeds them to getWorkbook, which fills the first sheet of the 2.xlsx template in
 * memory, and then streams the result as an attachment named with a timestamp.
 */
package com.allevex.mariframe.modular.show.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.VCostClassifyMapper;
import com.allevex.mariframe.common.persistence.model.VCostClassify;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.modular.normal.DataFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description vCostClassify控制器
 */
@Controller
@RequestMapping("/vCostClassify")
public class VCostClassifyController extends BaseController {

    @Autowired
    private VCostClassifyMapper vCostClassifyMapper;

    /**
     * Folder prefix shared by the three page handlers, e.g. vCostClassifyAdd resolves to
     * /show/vCostClassify/vCostClassify_add.html.
     */
    private String PREFIX = "/show/vCostClassify/";

    /**
     * Excel template directory; 2.xlsx is appended with no separator added, so the configured path
     * should end in one.
     */
    @Value("${mariframe.excel-temp}")
    String dir;

    /**
     * 跳转到主页
     */
    @RequestMapping("")
    public String index() {
        return PREFIX + "vCostClassify.html";
    }

    /**
     * 跳转到添加vCostClassify
     */
    @RequestMapping("/vCostClassify_add")
    public String vCostClassifyAdd() {
        return PREFIX + "vCostClassify_add.html";
    }

    /**
     * 跳转到修改vCostClassify
     */
    @RequestMapping("/vCostClassify_update/{vCostClassifyId}")
    public String vCostClassifyUpdate(@PathVariable Integer vCostClassifyId, Model model) {
        return PREFIX + "vCostClassify_edit.html";
    }

    /**
     * 获取所有列表
     */
    @RequestMapping("/list")
    @ResponseBody
    public Object list(Integer companyNoSearch, Integer roadNoSearch) {
        EntityWrapper<VCostClassify> wrapper = new EntityWrapper<>();
        DataFilter dataFilter = new DataFilter(wrapper);
        dataFilter.setCompanyRoadForEntityWrapper(companyNoSearch, roadNoSearch);
        dataFilter.getScopeWrapper();
        // Entities go back unchanged, unlike the map-based list handlers that pass rows through a
        // wrapper class; the conditions DataFilter placed on wrapper restrict this query.
        return vCostClassifyMapper.selectList(wrapper);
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

    @RequestMapping("/download")
    public void downloadFile(HttpServletResponse response, Integer companyNoSearch, Integer roadNoSearch) {

        // The query wrapper is prepared before the try block, so only the work from the query
        // onward falls under its IOException handler.
        EntityWrapper<VCostClassify> wrapper = new EntityWrapper<>();
        DataFilter dataFilter = new DataFilter(wrapper);
        dataFilter.setCompanyRoadForEntityWrapper(companyNoSearch, roadNoSearch);
        dataFilter.getScopeWrapper();

        try {
            List<VCostClassify> list = vCostClassifyMapper.selectList(wrapper);
            // getWorkbook swallows its own exceptions and returns null, so a missing or unreadable
            // template surfaces as the EXPORT_ERROR business exception thrown below.
            Workbook wb = this.getWorkbook(list, dir + "2.xlsx");
            if (wb == null) {
                throw new BussinessException(BizExceptionEnum.EXPORT_ERROR);
            }
            Date d = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
            // The base file name is the fixed title followed by the date and time down to the
            // second.
            String fileName = "路段设备维护预算" + sdf.format(d);

            response.setContentType("application/octet-stream");
            response.setHeader("Content-disposition",
                    "attachment;filename=" + URLEncoder.encode(fileName, "UTF-8") + ".xlsx");
            // Headers are committed here, ahead of the body, so nothing after this can change the
            // content type or file name.
            response.flushBuffer();

            wb.write(response.getOutputStream());
            wb.close();

        } catch (IOException e) {
            // Failures while encoding or streaming are only printed; the client may receive a
            // truncated file.
            e.printStackTrace();
        }
    }

    /**
     * Builds the export in memory from the template: one row per entity from row index 4 onward,
     * names in columns 1 and 2, the eight sums in columns 3 to 10 and the total in column 11.
     * Returns null if anything throws. Example: the second entity goes to row index 5, with its
     * getSum300 value in column 5.
     */
    public Workbook getWorkbook(List<VCostClassify> vCostClassifys, String templetFilePath) {

        try {
            File templetFile = new File(templetFilePath);
            FileInputStream fis = new FileInputStream(templetFile);
            Workbook workBook = new XSSFWorkbook(fis);
            // The whole template is already parsed into the workbook, so closing the stream here
            // does not affect later edits.
            fis.close();
            Sheet sheet = workBook.getSheetAt(0);

            // 数据从模板第5行开始写入
            int rowIndex = 4;
            for (VCostClassify item : vCostClassifys) {
                // createRow discards any existing template row at this index, so only content
                // above the fifth row survives where data is written.
                Row row = sheet.createRow(rowIndex);
                if (item.getCompanyName() != null)
                    row.createCell(1).setCellValue(item.getCompanyName());
                if (item.getRoadName() != null)
                    row.createCell(2).setCellValue(item.getRoadName());
                // Numeric fields become numeric cells via doubleValue; a null sum leaves its cell
                // absent rather than writing 0.
                if (item.getSum100() != null)
                    row.createCell(3).setCellValue(item.getSum100().doubleValue());
                if (item.getSum200() != null)
                    row.createCell(4).setCellValue(item.getSum200().doubleValue());
                if (item.getSum300() != null)
                    row.createCell(5).setCellValue(item.getSum300().doubleValue());
                if (item.getSum400() != null)
                    row.createCell(6).setCellValue(item.getSum400().doubleValue());
                if (item.getSum500() != null)
                    row.createCell(7).setCellValue(item.getSum500().doubleValue());
                if (item.getSum600() != null)
                    row.createCell(8).setCellValue(item.getSum600().doubleValue());
                if (item.getSum700() != null)
                    row.createCell(9).setCellValue(item.getSum700().doubleValue());
                if (item.getSum800() != null)
                    row.createCell(10).setCellValue(item.getSum800().doubleValue());
                if (item.getSumall() != null)
                    row.createCell(11).setCellValue(item.getSumall().doubleValue());
                rowIndex += 1;
            }
            return workBook;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
