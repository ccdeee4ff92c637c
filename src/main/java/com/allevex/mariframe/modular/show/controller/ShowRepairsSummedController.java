/*
 * Shows and exports repair totals per company and road. list and download build the same query:
 * DataFilter adds the company/road search and the user's data scope to a wrapper, the mapper
 * returns rows as maps, and CompanyRoadWarpper.warp processes them. download then copies the maps
 * into an Excel template read from the configured directory and streams the workbook as an
 * attachment.
 */
package com.allevex.mariframe.modular.show.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.ShowRepairsSummedMapper;
import com.allevex.mariframe.common.persistence.model.ShowRepairsSummed;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.modular.normal.DataFilter;
import com.allevex.mariframe.modular.show.service.impl.ShowRepairsSummedServiceImpl;
import com.allevex.mariframe.modular.warpper.CompanyRoadWarpper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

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

@Controller
@RequestMapping("/showRepairsSummed")
public class ShowRepairsSummedController extends BaseController{

    @Autowired
    private ShowRepairsSummedMapper showRepairsSummedMapper;

    ShowRepairsSummedServiceImpl showRepairsSummedService = new ShowRepairsSummedServiceImpl();
    private String PREFIX = "/show/showRepairsSummed/";
    /**
     * Template directory from mariframe.excel-temp. download appends 3.xlsx directly to this
     * value, so it must end with a path separator.
     */
    @Value("${mariframe.excel-temp}")
    String dir;
    @RequestMapping("")
    public String index() {
        return PREFIX + "showRepairsSummed.html";
    }

    @RequestMapping("/showRepairsSummed_add")
    public String showRepairsSummedAdd() {
        return PREFIX + "showRepairsSummed_add.html";
    }

    @RequestMapping("/showRepairsSummed_update/{showRepairsSummedId}")
    public String showRepairsSummedUpdate(@PathVariable Integer showRepairsSummedId, Model model) {
        return PREFIX + "showRepairsSummed_edit.html";
    }

    @RequestMapping("/list")
    @ResponseBody
    public Object list(Integer companyNoSearch, Integer roadNoSearch) {
        // The search conditions add their orderBy clauses before the scope conditions are added;
        // the scope conditions add no ordering.
        EntityWrapper<ShowRepairsSummed> wrapper = new EntityWrapper<>();
        DataFilter dataFilter = new DataFilter(wrapper);
        dataFilter.setCompanyRoadForEntityWrapper(companyNoSearch, roadNoSearch);
        dataFilter.getScopeWrapper();
        return new CompanyRoadWarpper(showRepairsSummedMapper.selectMaps(wrapper)).warp();
    }

    @RequestMapping("/add")
    @ResponseBody
    public Object add() {return SUCCESS_TIP;}

    @RequestMapping("/delete")
    @ResponseBody
    public Object delete() {return SUCCESS_TIP;}

    @RequestMapping("/update")
    @ResponseBody
    public Object update() {return SUCCESS_TIP;}

    @RequestMapping("/detail")
    @ResponseBody
    public Object detail() {return null;}


    @RequestMapping("/download")
    public void downloads(Integer companyNoSearch, Integer roadNoSearch, HttpServletResponse response) {
        try {
            EntityWrapper<ShowRepairsSummed> wrapper = new EntityWrapper<>();
            DataFilter dataFilter = new DataFilter(wrapper);
            dataFilter.setCompanyRoadForEntityWrapper(companyNoSearch, roadNoSearch);
            dataFilter.getScopeWrapper();
            // The unchecked cast relies on warp returning a list of maps. A different type would
            // throw ClassCastException, which the IOException catch below does not handle.
            List<Map<String, Object>> mapList = (List<Map<String, Object>>) new CompanyRoadWarpper(showRepairsSummedMapper.selectMaps(wrapper)).warp();
                Workbook workbook = getWorkbookByMaps(mapList, dir+"3.xlsx");
                // A null workbook means the template could not be read or a row could not be
                // filled. It becomes EXPORT_ERROR, thrown before any header is set.
                if (workbook == null) {
                    throw new BussinessException(BizExceptionEnum.EXPORT_ERROR);
                }
                Date d = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
                // The name is 备品备件预算 followed by the time down to the second, so two downloads in
                // the same second get the same name.
                String fileName = "备品备件预算"+ sdf.format(d);
                response.setContentType("application/octet-stream");
                // URLEncoder turns the name into UTF-8 percent escapes, and .xlsx is appended
                // after encoding.
                response.setHeader("Content-disposition", "attachment;filename=" + URLEncoder.encode(fileName, "UTF-8") + ".xlsx");
                // flushBuffer commits the status and headers before the workbook bytes are
                // written.
                response.flushBuffer();
                workbook.write(response.getOutputStream());
                workbook.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the template, fills its first sheet and returns the workbook, or returns null on any
     * exception. Rows start at index 4, the fifth sheet row, with one row per map: three maps fill
     * rows 4, 5 and 6. companyName goes in column 1 (B), roadName in column 2 (C) and summed in
     * column 3 (D). A missing key leaves that cell unset.
     */
    public Workbook getWorkbookByMaps(List<Map<String, Object>> mapList, String templetFilePath){
        try {
            File templetFile = new File(templetFilePath);
            FileInputStream fis = new FileInputStream(templetFile);
            Workbook workBook = new XSSFWorkbook(fis);
            // The stream can be closed here because XSSFWorkbook has already read the whole file
            // into memory.
            fis.close();
            Sheet sheet = workBook.getSheetAt(0);
            System.out.println(sheet.getSheetName());
            int rowIndex = 4;
            for (Map<String, Object> item : mapList) {
                Row row = sheet.createRow(rowIndex);
                // 设置公司、路段和合计列的单元格值
                if (item.get("companyName") != null) {
                    row.createCell(1).setCellValue(item.get("companyName").toString());
                }
                if (item.get("roadName") != null) {
                    row.createCell(2).setCellValue(item.get("roadName").toString());
                }
                if (item.get("summed") != null) {
                    // summed must be a Number. Any other type throws ClassCastException, which is
                    // caught below, so the method returns null and download reports EXPORT_ERROR.
                    row.createCell(3).setCellValue(((Number) item.get("summed")).doubleValue());
                }
                rowIndex++;
            }
            // 返回填充后的工作簿
            return workBook;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
