/*
 * Holds one DAO per entity for a single session. The constructor copies each DAO config from the
 * map that DaoMaster built, gives each copy an identity scope of the requested type, builds the
 * DAOs on those copies and registers them by entity class. clear empties those caches, and the
 * getters return the same DAO objects for the whole life of the session.
 */
package com.vallatia.nest.greendao.gen;

import com.vallatia.nest.contract.bean.AuctionContractBean;
import com.vallatia.nest.contract.bean.ContractBean;
import com.vallatia.nest.contract.bean.MessageCenterBean;
import com.vallatia.nest.contract.bean.OneToManyContractBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig oneToManyContractBeanDaoConfig;
    private final DaoConfig contractBeanDaoConfig;
    private final DaoConfig auctionContractBeanDaoConfig;
    private final DaoConfig messageCenterBeanDaoConfig;

    private final OneToManyContractBeanDao oneToManyContractBeanDao;
    private final ContractBeanDao contractBeanDao;
    private final AuctionContractBeanDao auctionContractBeanDao;
    private final MessageCenterBeanDao messageCenterBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned so that this session's identity scope stays separate from other
        // sessions sharing the same master map. The map must contain all four DAO classes;
        // otherwise get returns null and the constructor throws.
        oneToManyContractBeanDaoConfig = daoConfigMap.get(OneToManyContractBeanDao.class).
                clone();
        // With IdentityScopeType.None no cache is created, so every load returns a new object.
        oneToManyContractBeanDaoConfig.initIdentityScope(type);

        contractBeanDaoConfig = daoConfigMap.get(ContractBeanDao.class).clone();
        contractBeanDaoConfig.initIdentityScope(type);

        auctionContractBeanDaoConfig = daoConfigMap.get(AuctionContractBeanDao.class).
                clone();
        auctionContractBeanDaoConfig.initIdentityScope(type);

        messageCenterBeanDaoConfig = daoConfigMap.get(MessageCenterBeanDao.class).clone();
        messageCenterBeanDaoConfig.initIdentityScope(type);

        // The DAOs are created only after their configs have their scopes, because each DAO is
        // built on its config.
        oneToManyContractBeanDao = new OneToManyContractBeanDao(oneToManyContractBeanDaoConfig,
                this);
        contractBeanDao = new ContractBeanDao(contractBeanDaoConfig, this);
        auctionContractBeanDao = new AuctionContractBeanDao(auctionContractBeanDaoConfig, this);
        messageCenterBeanDao = new MessageCenterBeanDao(messageCenterBeanDaoConfig, this);

        // Maps each entity class to its DAO, so that AbstractDaoSession's generic methods, such as
        // insert for any entity, can find the right DAO.
        registerDao(OneToManyContractBean.class, oneToManyContractBeanDao);
        registerDao(ContractBean.class, contractBeanDao);
        registerDao(AuctionContractBean.class, auctionContractBeanDao);
        registerDao(MessageCenterBean.class, messageCenterBeanDao);
    }

    public void clear() {
        // Clears only the cached objects. The DAOs and the database stay usable, and later loads
        // read from the database again.
        oneToManyContractBeanDaoConfig.clearIdentityScope();
        contractBeanDaoConfig.clearIdentityScope();
        auctionContractBeanDaoConfig.clearIdentityScope();
        messageCenterBeanDaoConfig.clearIdentityScope();
    }

    public OneToManyContractBeanDao getOneToManyContractBeanDao() {
        return oneToManyContractBeanDao;
    }

    public ContractBeanDao getContractBeanDao() {
        return contractBeanDao;
    }

    public AuctionContractBeanDao getAuctionContractBeanDao() {
        return auctionContractBeanDao;
    }

    public MessageCenterBeanDao getMessageCenterBeanDao() {
        return messageCenterBeanDao;
    }

}
