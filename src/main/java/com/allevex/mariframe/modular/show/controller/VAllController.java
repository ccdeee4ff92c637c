/*
 * Serves the vAll summary screens: three handlers return page template paths under PREFIX, list
 * returns filtered rows as JSON, and downloadFile streams the same filtered rows as an Excel file.
 * Both list and downloadFile build an EntityWrapper, let DataFilter add company and road
 * conditions to it, call getScopeWrapper, and query vAllMapper with that wrapper. list fetches the
 * rows as maps and passes them through CompanyRoadWarpper. downloadFile loads them as VAll
 * entities and hands them to getWorkbook, which fills an in-memory workbook loaded from an .xlsx
 * template; the template file itself is never written.
 */
package com.allevex.mariframe.modular.show.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.VAllMapper;
import com.allevex.mariframe.common.persistence.model.VAll;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.modular.normal.DataFilter;
import com.allevex.mariframe.modular.warpper.CompanyRoadWarpper;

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

@Controller
@RequestMapping("/vAll")
public class VAllController extends BaseController {

    @Autowired
    private VAllMapper vAllMapper;

    /**
     * Base template folder for the page handlers; index, for example, resolves to
     * /show/vAll/vAll.html.
     */
    private String PREFIX = "/show/vAll/";


    /**
     * Template directory from the mariframe.excel-temp property. The file name is appended by
     * plain string concatenation, so the configured value needs a trailing path separator for the
     * path to land inside the directory.
     */
    @Value("${mariframe.excel-temp}")
    String dir;


    /**
     * 跳转到主页
     */
    @RequestMapping("")
    public String index() {
        return PREFIX + "vAll.html";
    }

    /**
     * 跳转到添加vAll
     */
    @RequestMapping("/vAll_add")
    public String vAllAdd() {
        return PREFIX + "vAll_add.html";
    }

    /**
     * 跳转到修改vAll
     */
    @RequestMapping("/vAll_update/{vAllId}")
    public String vAllUpdate(@PathVariable Integer vAllId, Model model) {
        return PREFIX + "vAll_edit.html";
    }

    /**
     * 获取所有列表
     */
    @RequestMapping("/list")
    @ResponseBody
    public Object list(Integer companyNoSearch, Integer roadNoSearch) {
        EntityWrapper<VAll> wrapper = new EntityWrapper<>();
        // DataFilter is built on this wrapper, and the mapper below queries the same object, so
        // any conditions DataFilter adds to it become part of the query; the value getScopeWrapper
        // returns is not used.
        DataFilter dataFilter = new DataFilter(wrapper);
        dataFilter.setCompanyRoadForEntityWrapper(companyNoSearch, roadNoSearch);
        dataFilter.getScopeWrapper();
        // selectMaps yields one map per row rather than VAll objects; CompanyRoadWarpper.warp()
        // processes those maps and its result is serialized as the response body.
        return new CompanyRoadWarpper(vAllMapper.selectMaps(wrapper)).warp();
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

        if (companyNoSearch != null)
            System.out.println(companyNoSearch);
        if (roadNoSearch != null)
            System.out.println(roadNoSearch);

        try {
            EntityWrapper<VAll> wrapper = new EntityWrapper<>();
            DataFilter dataFilter = new DataFilter(wrapper);
            dataFilter.setCompanyRoadForEntityWrapper(companyNoSearch, roadNoSearch);
            dataFilter.getScopeWrapper();

            // Unlike list, rows are loaded as VAll entities because getWorkbook reads them through
            // typed getters.
            List<VAll> list = vAllMapper.selectList(wrapper);
            // The template path is dir plus 5.xlsx; getWorkbook returns null on any failure, such
            // as a missing file, and the next check turns that into an EXPORT_ERROR business
            // exception.
            Workbook wb = this.getWorkbook(list, dir + "5.xlsx");
            if (wb == null) {
                throw new BussinessException(BizExceptionEnum.EXPORT_ERROR);
            }
            Date d = new Date();
            // The pattern stamps the name down to the second, so two exports within the same
            // second get the same name.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
            String fileName = "预算汇总" + sdf.format(d);

            response.setContentType("application/octet-stream");
            // Only the base name is URL-encoded as UTF-8, turning the Chinese characters into %XX
            // sequences (and any space into +); the .xlsx extension is appended after encoding.
            response.setHeader("Content-disposition",
                    "attachment;filename=" + URLEncoder.encode(fileName, "UTF-8") + ".xlsx");
            // flushBuffer commits the status and headers before any workbook bytes are written;
            // after this point headers can no longer be changed.
            response.flushBuffer();

            wb.write(response.getOutputStream());
            wb.close();

        } catch (IOException e) {
            // An IOException from encoding or from writing the stream is only printed; the handler
            // returns normally with whatever part of the file was already sent.
            e.printStackTrace();
        }

    }

    /**
     * Loads the template, takes its first sheet and writes one row per entity starting at row
     * index 4 (the fifth sheet row), filling columns 1 to 6 and leaving column 0 untouched. Any
     * exception yields null instead of a workbook. Example: with three entities, rows 4, 5 and 6
     * are written, so the third lands on sheet row 7.
     */
    public Workbook getWorkbook(List<VAll> vAlls, String templetFilePath) {

        try {
            File templetFile = new File(templetFilePath);
            FileInputStream fis = new FileInputStream(templetFile);
            Workbook workBook = new XSSFWorkbook(fis);
            // XSSFWorkbook reads the whole stream into memory when constructed, so the stream can
            // be closed before the sheet is edited.
            fis.close();
            Sheet sheet = workBook.getSheetAt(0);
            System.out.println(sheet.getSheetName());

            // 数据从模板第5行开始写入
            int rowIndex = 4;
            for (VAll item : vAlls) {
                // createRow replaces any row already at this index, so template content from the
                // fifth row down is overwritten by data rows.
                Row row = sheet.createRow(rowIndex);
                // A null field leaves its cell absent rather than writing zero; the cost values
                // are written as numeric cells via doubleValue, not as text.
                if (item.getCompanyName() != null)
                    row.createCell(1).setCellValue(item.getCompanyName());
                if (item.getRoadName() != null)
                    row.createCell(2).setCellValue(item.getRoadName());
                if (item.getNomalCost() != null)
                    row.createCell(3).setCellValue(item.getNomalCost().doubleValue());
                if (item.getRepairsCost() != null)
                    row.createCell(4).setCellValue(item.getRepairsCost().doubleValue());
                if (item.getProjectCost() != null)
                    row.createCell(5).setCellValue(item.getProjectCost().doubleValue());
                if (item.getSummedAll() != null)
                    row.createCell(6).setCellValue(item.getSummedAll().doubleValue());
                rowIndex += 1;
            }
            return workBook;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
