/*
 * Login, logout, home page and captcha. GET / renders the home page with the user's name and the
 * menus for their role ids. GET /login shows the form, or goes home when already logged in. POST
 * /login checks the captcha when the switch is on, then logs in through Shiro. /logout ends the
 * subject. /kaptcha issues a new captcha image and stores its text in the session for the next
 * POST.
 */
package com.allevex.mariframe.modular.system.controller;

import com.allevex.mariframe.common.persistence.dao.MenuMapper;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.core.shiro.ShiroKit;
import com.allevex.mariframe.core.util.ApiMenuFilter;
import com.allevex.mariframe.core.util.KaptchaUtil;
import com.google.code.kaptcha.Constants;
import com.google.code.kaptcha.impl.DefaultKaptcha;

import java.io.IOException;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 登录、退出、首页与验证码
 */
@Controller
public class LoginController extends BaseController {

    @Autowired
    private MenuMapper menuMapper;

    @Autowired
    private DefaultKaptcha kaptcha;

    /**
     * 首页：用户名与其角色所授的菜单
     */
    @RequestMapping(value = "/", method = RequestMethod.GET)
    public String index(Model model) {
        // getUser() is null without a login, so this page needs an authenticated subject.
        model.addAttribute("name", ShiroKit.getUser().getName());
        // Menus are looked up for all of the user's role ids at once, then passed through
        // ApiMenuFilter.build before reaching the template.
        model.addAttribute("menus", ApiMenuFilter.build(menuMapper.getMenusByRoleIds(ShiroKit.getUser().getRoleList())));
        return "/index.html";
    }

    @RequestMapping(value = "/login", method = RequestMethod.GET)
    public String login(Model model) {
        // A subject that already has a principal skips the form.
        if (ShiroKit.getUser() != null) {
            return "redirect:/";
        }
        // kaptchaOpen tells the template whether to show the captcha field. The POST sets it again
        // so a failed attempt re-renders the form the same way.
        model.addAttribute("kaptchaOpen", KaptchaUtil.getKaptchaOnOff());
        return "/login.html";
    }

    /**
     * 验证码只在开关打开时校验；账号、密码或验证码错误时回到登录页并提示
     */
    @RequestMapping(value = "/login", method = RequestMethod.POST)
    public String loginVali(String username, String password, String kaptcha, HttpSession session, Model model) {
        model.addAttribute("kaptchaOpen", KaptchaUtil.getKaptchaOnOff());
        if (KaptchaUtil.getKaptchaOnOff()) {
            Object code = session.getAttribute(Constants.KAPTCHA_SESSION_KEY);
            // The code is removed before comparing, so each captcha text is accepted at most once
            // and a retry needs a fresh image from /kaptcha.
            session.removeAttribute(Constants.KAPTCHA_SESSION_KEY);
            // A missing kaptcha parameter fails. Otherwise the comparison ignores case.
            if (kaptcha == null || !kaptcha.equalsIgnoreCase(String.valueOf(code))) {
                model.addAttribute("tips", "验证码错误");
                return "/login.html";
            }
        }
        try {
            // A null password becomes empty so the token can be built. The catch covers both an
            // unknown account thrown from ShiroFactory.user and a hash mismatch.
            ShiroKit.getSubject().login(new UsernamePasswordToken(username, password == null ? "" : password));
        } catch (AuthenticationException e) {
            model.addAttribute("tips", "账号或密码错误");
            return "/login.html";
        }
        return "redirect:/";
    }

    @RequestMapping("/logout")
    public String logOut() {
        ShiroKit.getSubject().logout();
        return "redirect:/login";
    }

    @RequestMapping("/kaptcha")
    public void kaptcha(HttpSession session, HttpServletResponse response) throws IOException {
        String text = kaptcha.createText();
        // The text is stored before the image is written and replaces any earlier one, so only the
        // latest image's text is accepted. no-store keeps browsers from showing a cached old
        // image.
        session.setAttribute(Constants.KAPTCHA_SESSION_KEY, text);
        response.setContentType("image/jpeg");
        response.setHeader("Cache-Control", "no-store");
        ImageIO.write(kaptcha.createImage(text), "jpg", response.getOutputStream());
    }
}
