/*
 * Supplies Shiro's login and authorization data from MyBatis-Plus mappers. ShiroDbRealm calls
 * user(account), then shiroUser(user) to turn the row into the principal with its role ids, dept
 * name, company number and road scope, then info(...) for the hash and salt. At authorization time
 * the realm calls findPermissionsByRoleId and findRoleNameByRoleId once per role id. No state is
 * kept between calls beyond the injected mappers.
 */
package com.allevex.mariframe.core.shiro.factory;

import com.allevex.mariframe.common.persistence.dao.CompanyMapper;
import com.allevex.mariframe.common.persistence.dao.DeptMapper;
import com.allevex.mariframe.common.persistence.dao.MenuMapper;
import com.allevex.mariframe.common.persistence.dao.RoadMapper;
import com.allevex.mariframe.common.persistence.dao.RoleMapper;
import com.allevex.mariframe.common.persistence.dao.UserMapper;
import com.allevex.mariframe.common.persistence.model.Company;
import com.allevex.mariframe.common.persistence.model.Dept;
import com.allevex.mariframe.common.persistence.model.Road;
import com.allevex.mariframe.common.persistence.model.Role;
import com.allevex.mariframe.common.persistence.model.User;
import com.allevex.mariframe.core.shiro.ShiroUser;
import com.allevex.mariframe.core.util.ToolUtil;
import com.baomidou.mybatisplus.mapper.EntityWrapper;

import java.util.ArrayList;
import java.util.List;

import org.apache.shiro.authc.UnknownAccountException;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.util.ByteSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 由数据库的用户、角色与菜单实现 shiro 的认证与授权数据
 */
@Service
public class ShiroFactory implements IShiro {

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private RoleMapper roleMapper;

    @Autowired
    private MenuMapper menuMapper;

    @Autowired
    private DeptMapper deptMapper;

    @Autowired
    private CompanyMapper companyMapper;

    @Autowired
    private RoadMapper roadMapper;

    @Override
    public User user(String account) {
        // If several rows share the account, the first one returned is used.
        List<User> users = userMapper.selectList(new EntityWrapper<User>().eq("account", account));
        if (users.isEmpty()) {
            throw new UnknownAccountException();
        }
        return users.get(0);
    }

    /**
     * 数据范围：路段用户是 user.roadNo 所列的路段，公司用户是本公司的路段，全路网用户是所有路段
     */
    @Override
    public ShiroUser shiroUser(User user) {
        ShiroUser shiroUser = new ShiroUser();
        shiroUser.setId(user.getId());
        shiroUser.setAccount(user.getAccount());
        shiroUser.setName(user.getName());
        shiroUser.setDeptId(user.getDeptid());
        shiroUser.setLevel(user.getLevel());
        List<Integer> roleList = new ArrayList<>();
        // roleid is a comma-separated string, so "1, 3" gives [1, 3] after trimming. Null or blank
        // leaves the list empty. Any part that is not an integer, an empty part included, makes
        // Integer.valueOf throw NumberFormatException.
        if (ToolUtil.isNotEmpty(user.getRoleid())) {
            for (String roleId : user.getRoleid().split(",")) {
                roleList.add(Integer.valueOf(roleId.trim()));
            }
        }
        shiroUser.setRoleList(roleList);
        // A missing dept leaves deptName and companyNo null. The dept's full name doubles as the
        // company name key, the same key ShiroKit.unSubmitted uses.
        Dept dept = deptMapper.selectById(user.getDeptid());
        if (dept != null) {
            shiroUser.setDeptName(dept.getFullname());
            List<Company> companies = companyMapper.selectList(
                    new EntityWrapper<Company>().eq("companyName", dept.getFullname()));
            if (!companies.isEmpty()) {
                shiroUser.setCompanyNo(companies.get(0).getCompanyNo());
            }
        }
        List<Integer> roadNoes = new ArrayList<>();
        // Level 3 parses roadNo the same way as roleid, so "2,5" gives [2, 5]. No blank check is
        // made here, so such users need roadNo set.
        if (Integer.valueOf(3).equals(user.getLevel())) {
            for (String roadNo : user.getRoadNo().split(",")) {
                roadNoes.add(Integer.valueOf(roadNo.trim()));
            }
        } else {
            EntityWrapper<Road> wrapper = new EntityWrapper<>();
            // Level 1 runs the query with no condition and gets every road. Any other level
            // filters by this user's company number, so level 2 with company 4 gets the roads
            // whose companyNo is 4.
            if (!Integer.valueOf(1).equals(user.getLevel())) {
                wrapper.eq("companyNo", shiroUser.getCompanyNo());
            }
            for (Road road : roadMapper.selectList(wrapper)) {
                roadNoes.add(road.getRoadNo());
            }
        }
        shiroUser.setRoadNoes(roadNoes);
        return shiroUser;
    }

    @Override
    public List<String> findPermissionsByRoleId(Integer roleId) {
        // These menu URLs become the permission strings that PermissionCheck.checkAll tests
        // against paths like /repairs/update.
        return menuMapper.getResUrlsByRoleId(roleId);
    }

    @Override
    public String findRoleNameByRoleId(Integer roleId) {
        Role role = roleMapper.selectById(roleId);
        // Returns null when the role row is missing; the realm then skips the name.
        return role == null ? null : role.getName();
    }

    /**
     * 密码是 md5(盐 + 明文) 迭代 1024 次
     */
    @Override
    public SimpleAuthenticationInfo info(ShiroUser shiroUser, User user, String realmName) {
        // Carries the stored hash and salt. The realm's HashedCredentialsMatcher hashes the typed
        // password with this salt and compares the two.
        return new SimpleAuthenticationInfo(shiroUser, user.getPassword(),
                ByteSource.Util.bytes(user.getSalt()), realmName);
    }
}
