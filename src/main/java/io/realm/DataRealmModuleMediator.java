/*
 * Routes schema and persistence requests for a fixed set of twelve model classes to the matching
 * per-class proxy type, so the shared Realm code can work with these models without reflection.
 * Each public method compares the given class, or the model class recovered from an object,
 * against the same twelve classes in the same order. It then forwards to the proxy's static method
 * of the same purpose, or builds a proxy instance. Any class outside the twelve ends in
 * getMissingProxyClassException. The only state of its own is the unmodifiable MODEL_CLASSES set;
 * newInstance fills and then clears the object context held by BaseRealm around each proxy
 * construction.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared as a Realm module; checkClass and the two exception helpers used by the dispatch chains
 * come from the base mediator, since none is defined here. Adding a model class means extending
 * MODEL_CLASSES, the schema map and every if-else chain together, because a class missing from one
 * chain fails only when that particular method is reached.
 */
@io.realm.annotations.RealmModule
class DataRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * The twelve model classes this module covers, built once in the static block and handed out
     * by getModelClasses to every caller.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // HashSet(12) rounds its table up to 16 slots with a resize threshold of 12, so the twelve
        // add calls fit without a rehash; iteration order is the hash order, not the order of the
        // add calls, so nothing may rely on it.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(12);
        // RealmString sits in a separate utils package from the eleven entity classes but is
        // handled exactly like them in every chain below.
        modelClasses.add(com.fenrevik.support_chat.utils.realm.RealmString.class);
        modelClasses.add(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class);
        modelClasses.add(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class);
        modelClasses.add(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class);
        modelClasses.add(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class);
        modelClasses.add(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class);
        modelClasses.add(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class);
        modelClasses.add(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class);
        modelClasses.add(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class);
        modelClasses.add(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class);
        modelClasses.add(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class);
        modelClasses.add(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class);
        // Wrapping makes add or remove on the published set throw UnsupportedOperationException;
        // the backing HashSet is reachable only through this wrapper, because the local variable
        // goes out of scope when the static block ends.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Collects the schema each proxy expects for its model, keyed by model class, with one entry
     * for each of the twelve classes in MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new mutable map is built on every call, unlike MODEL_CLASSES, so a caller may change
        // it without affecting later calls; capacity 12 again holds all twelve puts without
        // resizing.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(12);
        // Each value comes from the proxy's static getExpectedObjectSchemaInfo, so the column
        // layout is described in the proxy classes and this map only pairs each one with its model
        // class.
        infoMap.put(com.fenrevik.support_chat.utils.realm.RealmString.class, io.realm.com_fenrevik_support_chat_utils_realm_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class, io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityTestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class, io.realm.com_fenrevik_support_chat_data_entity_chat_SupportChatRoomEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class, io.realm.com_fenrevik_support_chat_data_entity_chat_AudioEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class, io.realm.com_fenrevik_support_chat_data_entity_chat_TempFileEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class, io.realm.com_fenrevik_support_chat_data_entity_chat_ImageEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class, io.realm.com_fenrevik_support_chat_data_entity_chat_VideoEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class, io.realm.com_fenrevik_support_chat_data_entity_chat_SenderEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class, io.realm.com_fenrevik_support_chat_data_entity_chat_AttachmentEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class, io.realm.com_fenrevik_support_chat_data_entity_chat_SizeEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class, io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class, io.realm.com_fenrevik_support_chat_data_entity_chat_DocumentEntityRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Builds the column lookup for one model class by handing the OsSchemaInfo to that class's
     * proxy, which resolves its own columns against it; the mediator keeps no column data itself.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs on the argument before any equals call; a class it lets through that
        // matches none of the twelve still falls to the final else.
        checkClass(clazz);

        // Comparison is by exact class via equals, so a proxy subclass or any other subclass of
        // RealmString does not match here; callers must pass the model class itself.
        if (clazz.equals(com.fenrevik.support_chat.utils.realm.RealmString.class)) {
            // schemaInfo is passed through unchanged, and the proxy's result is returned as is.
            return io.realm.com_fenrevik_support_chat_utils_realm_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class)) {
            return io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityTestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class)) {
            return io.realm.com_fenrevik_support_chat_data_entity_chat_SupportChatRoomEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class)) {
            return io.realm.com_fenrevik_support_chat_data_entity_chat_AudioEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class)) {
            return io.realm.com_fenrevik_support_chat_data_entity_chat_TempFileEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class)) {
            return io.realm.com_fenrevik_support_chat_data_entity_chat_ImageEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class)) {
            return io.realm.com_fenrevik_support_chat_data_entity_chat_VideoEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class)) {
            return io.realm.com_fenrevik_support_chat_data_entity_chat_SenderEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class)) {
            return io.realm.com_fenrevik_support_chat_data_entity_chat_AttachmentEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class)) {
            return io.realm.com_fenrevik_support_chat_data_entity_chat_SizeEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class)) {
            return io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class)) {
            return io.realm.com_fenrevik_support_chat_data_entity_chat_DocumentEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class outside the twelve; getMissingProxyClassException only
            // builds the exception, and this throw sends it to the caller.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a fixed name string, each equal to that class's simple Java name,
     * without any reflection at run time.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.fenrevik.support_chat.utils.realm.RealmString.class)) {
            // Written as a literal rather than taken from clazz.getSimpleName(), so renaming the
            // Java class would not change this value unless the literal is edited too.
            return "RealmString";
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class)) {
            // MessageEntityTest and MessageEntity are distinct classes and equals tells them
            // apart, so their branches can stand in either order without one shadowing the other.
            return "MessageEntityTest";
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class)) {
            return "SupportChatRoomEntity";
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class)) {
            return "AudioEntity";
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class)) {
            return "TempFileEntity";
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class)) {
            return "ImageEntity";
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class)) {
            return "VideoEntity";
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class)) {
            return "SenderEntity";
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class)) {
            return "AttachmentEntity";
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class)) {
            return "SizeEntity";
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class)) {
            return "MessageEntity";
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class)) {
            return "DocumentEntity";
        } else {
            // Any class not listed reaches this throw, including one that checkClass accepted.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty proxy object of the requested model class bound to an existing row. The
     * realm, row, column info, default-value flag and excluded fields are not constructor
     * arguments; they reach the proxy through the object context filled just before construction.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object this call fills and later clears; the proxy constructors take no
        // arguments, so this context is how the new proxy can reach its row and realm.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here; any other type fails with
            // ClassCastException inside the try, and the finally block still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class is checked only after the context is set; if checkClass throws, the
            // finally block still clears the context, so no partly filled context outlives the
            // call.
            checkClass(clazz);

            if (clazz.equals(com.fenrevik.support_chat.utils.realm.RealmString.class)) {
                // clazz.cast returns the proxy typed as E; it succeeds because each proxy type is
                // a subclass of its model, the same relation copyOrUpdate relies on when it reads
                // getSuperclass.
                return clazz.cast(new io.realm.com_fenrevik_support_chat_utils_realm_RealmStringRealmProxy());
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class)) {
                return clazz.cast(new io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityTestRealmProxy());
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class)) {
                return clazz.cast(new io.realm.com_fenrevik_support_chat_data_entity_chat_SupportChatRoomEntityRealmProxy());
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class)) {
                return clazz.cast(new io.realm.com_fenrevik_support_chat_data_entity_chat_AudioEntityRealmProxy());
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class)) {
                return clazz.cast(new io.realm.com_fenrevik_support_chat_data_entity_chat_TempFileEntityRealmProxy());
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class)) {
                return clazz.cast(new io.realm.com_fenrevik_support_chat_data_entity_chat_ImageEntityRealmProxy());
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class)) {
                return clazz.cast(new io.realm.com_fenrevik_support_chat_data_entity_chat_VideoEntityRealmProxy());
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class)) {
                return clazz.cast(new io.realm.com_fenrevik_support_chat_data_entity_chat_SenderEntityRealmProxy());
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class)) {
                return clazz.cast(new io.realm.com_fenrevik_support_chat_data_entity_chat_AttachmentEntityRealmProxy());
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class)) {
                return clazz.cast(new io.realm.com_fenrevik_support_chat_data_entity_chat_SizeEntityRealmProxy());
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class)) {
                return clazz.cast(new io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityRealmProxy());
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class)) {
                return clazz.cast(new io.realm.com_fenrevik_support_chat_data_entity_chat_DocumentEntityRealmProxy());
            } else {
                // Thrown inside the try, so the context is cleared before the exception leaves
                // this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally empties the context after a normal return and after any
            // exception alike, so a later newInstance does not see this call's row, realm or
            // excluded fields.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set instance on every call; callers can read it but cannot add
     * or remove classes.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or, when update is true, lets the proxy update an existing
     * one, by delegating to the proxy of the object's model class along with that class's column
     * info from the realm schema. The cache and flags are passed through unchanged for the proxy
     * to use.
     */
    @SuppressWarnings({"cast", "unchecked"})
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already a proxy has the proxy type as its runtime class, so its
        // superclass is taken; a plain model object is used as is. For example, a managed
        // MessageEntity whose runtime class is the MessageEntity proxy resolves to MessageEntity,
        // and an unmanaged new MessageEntity also resolves to MessageEntity.
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // There is no checkClass call in this method; obj must be non-null, because obj.getClass()
        // on the line above throws NullPointerException for null before any branch.
        if (clazz.equals(com.fenrevik.support_chat.utils.realm.RealmString.class)) {
            // The proxy expects its own RealmStringColumnInfo subtype, so the schema entry for
            // RealmString must be of that type or this cast throws ClassCastException.
            return clazz.cast(io.realm.com_fenrevik_support_chat_utils_realm_RealmStringRealmProxy.copyOrUpdate(realm, (io.realm.com_fenrevik_support_chat_utils_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(com.fenrevik.support_chat.utils.realm.RealmString.class), (com.fenrevik.support_chat.utils.realm.RealmString) obj, update, cache, flags));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityTestRealmProxy.copyOrUpdate(realm, (io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityTestRealmProxy.MessageEntityTestColumnInfo) realm.getSchema().getColumnInfo(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class), (com.fenrevik.support_chat.data.entity.chat.MessageEntityTest) obj, update, cache, flags));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_SupportChatRoomEntityRealmProxy.copyOrUpdate(realm, (io.realm.com_fenrevik_support_chat_data_entity_chat_SupportChatRoomEntityRealmProxy.SupportChatRoomEntityColumnInfo) realm.getSchema().getColumnInfo(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class), (com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_AudioEntityRealmProxy.copyOrUpdate(realm, (io.realm.com_fenrevik_support_chat_data_entity_chat_AudioEntityRealmProxy.AudioEntityColumnInfo) realm.getSchema().getColumnInfo(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class), (com.fenrevik.support_chat.data.entity.chat.AudioEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_TempFileEntityRealmProxy.copyOrUpdate(realm, (io.realm.com_fenrevik_support_chat_data_entity_chat_TempFileEntityRealmProxy.TempFileEntityColumnInfo) realm.getSchema().getColumnInfo(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class), (com.fenrevik.support_chat.data.entity.chat.TempFileEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_ImageEntityRealmProxy.copyOrUpdate(realm, (io.realm.com_fenrevik_support_chat_data_entity_chat_ImageEntityRealmProxy.ImageEntityColumnInfo) realm.getSchema().getColumnInfo(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class), (com.fenrevik.support_chat.data.entity.chat.ImageEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_VideoEntityRealmProxy.copyOrUpdate(realm, (io.realm.com_fenrevik_support_chat_data_entity_chat_VideoEntityRealmProxy.VideoEntityColumnInfo) realm.getSchema().getColumnInfo(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class), (com.fenrevik.support_chat.data.entity.chat.VideoEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_SenderEntityRealmProxy.copyOrUpdate(realm, (io.realm.com_fenrevik_support_chat_data_entity_chat_SenderEntityRealmProxy.SenderEntityColumnInfo) realm.getSchema().getColumnInfo(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class), (com.fenrevik.support_chat.data.entity.chat.SenderEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_AttachmentEntityRealmProxy.copyOrUpdate(realm, (io.realm.com_fenrevik_support_chat_data_entity_chat_AttachmentEntityRealmProxy.AttachmentEntityColumnInfo) realm.getSchema().getColumnInfo(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class), (com.fenrevik.support_chat.data.entity.chat.AttachmentEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_SizeEntityRealmProxy.copyOrUpdate(realm, (io.realm.com_fenrevik_support_chat_data_entity_chat_SizeEntityRealmProxy.SizeEntityColumnInfo) realm.getSchema().getColumnInfo(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class), (com.fenrevik.support_chat.data.entity.chat.SizeEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityRealmProxy.copyOrUpdate(realm, (io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityRealmProxy.MessageEntityColumnInfo) realm.getSchema().getColumnInfo(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class), (com.fenrevik.support_chat.data.entity.chat.MessageEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_DocumentEntityRealmProxy.copyOrUpdate(realm, (io.realm.com_fenrevik_support_chat_data_entity_chat_DocumentEntityRealmProxy.DocumentEntityColumnInfo) realm.getSchema().getColumnInfo(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class), (com.fenrevik.support_chat.data.entity.chat.DocumentEntity) obj, update, cache, flags));
        } else {
            // An object of a class outside the twelve, whether a proxy or a plain object, ends
            // here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into the realm through its proxy's static insert and returns nothing; the
     * caller's cache is passed along, so the caller owns it and can share it across several calls.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Resolves the model class the same way as copyOrUpdate, so both managed and unmanaged
        // objects reach the right proxy.
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.fenrevik.support_chat.utils.realm.RealmString.class)) {
            // The cast to RealmString holds after the equals test, because the object is either a
            // RealmString or a proxy subclass of it.
            io.realm.com_fenrevik_support_chat_utils_realm_RealmStringRealmProxy.insert(realm, (com.fenrevik.support_chat.utils.realm.RealmString) object, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityTestRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.MessageEntityTest) object, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_SupportChatRoomEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity) object, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_AudioEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.AudioEntity) object, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_TempFileEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.TempFileEntity) object, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_ImageEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.ImageEntity) object, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_VideoEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.VideoEntity) object, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_SenderEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.SenderEntity) object, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_AttachmentEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.AttachmentEntity) object, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_SizeEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.SizeEntity) object, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.MessageEntity) object, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_DocumentEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.DocumentEntity) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection by picking one proxy from the first element's class, then handing
     * that proxy first the element itself and then an iterator over the rest.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // Only one iterator is made; the first element is taken from it before it is passed on, so
        // the iterator-based insert sees elements two onward and never the first one again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache is made per call and shared by both proxy calls; it is sized from
        // objects.size(), so a collection of 5 starts with a HashMap request of 5, which HashMap
        // rounds up to 8 slots.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: nothing is written and nothing is thrown, whatever
        // the collection's element type.
        if (iterator.hasNext()) {
            // The first object is inserted on its own; the rest go through the same proxy with the iterator.
            object = iterator.next();
            // The class of the first element alone picks the proxy for the whole batch; the
            // remaining elements are expected to be of the same model class, since they are not
            // checked here.
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.fenrevik.support_chat.utils.realm.RealmString.class)) {
                io.realm.com_fenrevik_support_chat_utils_realm_RealmStringRealmProxy.insert(realm, (com.fenrevik.support_chat.utils.realm.RealmString) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityTestRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.MessageEntityTest) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_SupportChatRoomEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_AudioEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.AudioEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_TempFileEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.TempFileEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_ImageEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.ImageEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_VideoEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.VideoEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_SenderEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.SenderEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_AttachmentEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.AttachmentEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_SizeEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.SizeEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.MessageEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_DocumentEntityRealmProxy.insert(realm, (com.fenrevik.support_chat.data.entity.chat.DocumentEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With a one-element collection the second chain is skipped entirely.
            if (iterator.hasNext()) {
                if (clazz.equals(com.fenrevik.support_chat.utils.realm.RealmString.class)) {
                    // The iterator is passed as is, positioned after the first element, together
                    // with the same cache the first insert used.
                    io.realm.com_fenrevik_support_chat_utils_realm_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityTestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_SupportChatRoomEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_AudioEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_TempFileEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_ImageEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_VideoEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_SenderEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_AttachmentEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_SizeEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_DocumentEntityRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Both chains list the same twelve classes, so a class that passed the first
                    // chain also matches a branch here; this throw is reached only if the two
                    // lists stop matching.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Insert-or-update counterpart of the single-object insert: the same class resolution and
     * cast, but each proxy's insertOrUpdate is called, which may update an existing stored object
     * instead of adding a new one.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.fenrevik.support_chat.utils.realm.RealmString.class)) {
            io.realm.com_fenrevik_support_chat_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.utils.realm.RealmString) obj, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityTestRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.MessageEntityTest) obj, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_SupportChatRoomEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity) obj, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_AudioEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.AudioEntity) obj, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_TempFileEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.TempFileEntity) obj, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_ImageEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.ImageEntity) obj, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_VideoEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.VideoEntity) obj, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_SenderEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.SenderEntity) obj, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_AttachmentEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.AttachmentEntity) obj, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_SizeEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.SizeEntity) obj, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.MessageEntity) obj, cache);
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class)) {
            io.realm.com_fenrevik_support_chat_data_entity_chat_DocumentEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.DocumentEntity) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch form of insertOrUpdate with the same shape as the batch insert: a fresh cache, the
     * first element written alone, then the rest handed over as an iterator to the first element's
     * proxy.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is local, so nothing recorded during this batch is visible to the caller or to
        // a later call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns at once without touching the realm.
        if (iterator.hasNext()) {
            // The first object is written on its own; the rest go through the same proxy with the iterator.
            object = iterator.next();
            // Only the first element's class is inspected; a later element of another model class
            // would still be passed to this same proxy.
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.fenrevik.support_chat.utils.realm.RealmString.class)) {
                io.realm.com_fenrevik_support_chat_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.utils.realm.RealmString) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityTestRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.MessageEntityTest) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_SupportChatRoomEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_AudioEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.AudioEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_TempFileEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.TempFileEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_ImageEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.ImageEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_VideoEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.VideoEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_SenderEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.SenderEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_AttachmentEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.AttachmentEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_SizeEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.SizeEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.MessageEntity) object, cache);
            } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class)) {
                io.realm.com_fenrevik_support_chat_data_entity_chat_DocumentEntityRealmProxy.insertOrUpdate(realm, (com.fenrevik.support_chat.data.entity.chat.DocumentEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, so the iterator-based insertOrUpdate runs only
            // when at least one more element remains.
            if (iterator.hasNext()) {
                if (clazz.equals(com.fenrevik.support_chat.utils.realm.RealmString.class)) {
                    io.realm.com_fenrevik_support_chat_utils_realm_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityTestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_SupportChatRoomEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_AudioEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_TempFileEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_ImageEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_VideoEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_SenderEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_AttachmentEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_SizeEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class)) {
                    io.realm.com_fenrevik_support_chat_data_entity_chat_DocumentEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds a managed object of the given class from a JSONObject by delegating to that class's
     * proxy, passing update through so the proxy decides whether existing data may be replaced.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate, the class is passed in explicitly, so no getSuperclass step is
        // needed and checkClass can run on it first.
        checkClass(clazz);

        if (clazz.equals(com.fenrevik.support_chat.utils.realm.RealmString.class)) {
            // A JSONException raised while the proxy reads json is not caught here and reaches the
            // caller, as the throws clause declares.
            return clazz.cast(io.realm.com_fenrevik_support_chat_utils_realm_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityTestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_SupportChatRoomEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_AudioEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_TempFileEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_ImageEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_VideoEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_SenderEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_AttachmentEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_SizeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_DocumentEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the given class from a streaming android.util.JsonReader through the
     * proxy; unlike the JSONObject variant, this path takes no update flag.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.fenrevik.support_chat.utils.realm.RealmString.class)) {
            // The proxy reads from reader; an IOException from reading is not caught here and
            // propagates to the caller.
            return clazz.cast(io.realm.com_fenrevik_support_chat_utils_realm_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityTestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_SupportChatRoomEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_AudioEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_TempFileEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_ImageEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_VideoEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_SenderEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_AttachmentEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_SizeEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_DocumentEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // A class outside the twelve is rejected before any token is read from reader.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following references up to maxDepth levels, by
     * calling the proxy's createDetachedCopy with a starting depth of 0 and the shared cache.
     */
    @SuppressWarnings({"cast", "unchecked"})
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass is taken without checking for a proxy, which gives the model class only
        // when realmObject is a proxy instance; this method therefore expects a managed object,
        // and a plain model object would not match its own class in the chain below.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.fenrevik.support_chat.utils.realm.RealmString.class)) {
            // The proxy receives the current depth 0 and the limit maxDepth as separate arguments,
            // so the depth counting for nested references happens inside the proxies.
            return clazz.cast(io.realm.com_fenrevik_support_chat_utils_realm_RealmStringRealmProxy.createDetachedCopy((com.fenrevik.support_chat.utils.realm.RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityTestRealmProxy.createDetachedCopy((com.fenrevik.support_chat.data.entity.chat.MessageEntityTest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_SupportChatRoomEntityRealmProxy.createDetachedCopy((com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_AudioEntityRealmProxy.createDetachedCopy((com.fenrevik.support_chat.data.entity.chat.AudioEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_TempFileEntityRealmProxy.createDetachedCopy((com.fenrevik.support_chat.data.entity.chat.TempFileEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_ImageEntityRealmProxy.createDetachedCopy((com.fenrevik.support_chat.data.entity.chat.ImageEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_VideoEntityRealmProxy.createDetachedCopy((com.fenrevik.support_chat.data.entity.chat.VideoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_SenderEntityRealmProxy.createDetachedCopy((com.fenrevik.support_chat.data.entity.chat.SenderEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_AttachmentEntityRealmProxy.createDetachedCopy((com.fenrevik.support_chat.data.entity.chat.AttachmentEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_SizeEntityRealmProxy.createDetachedCopy((com.fenrevik.support_chat.data.entity.chat.SizeEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_MessageEntityRealmProxy.createDetachedCopy((com.fenrevik.support_chat.data.entity.chat.MessageEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class)) {
            return clazz.cast(io.realm.com_fenrevik_support_chat_data_entity_chat_DocumentEntityRealmProxy.createDetachedCopy((com.fenrevik.support_chat.data.entity.chat.DocumentEntity) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class is embedded; each of the twelve branches returns false, so
     * none of these models is embedded.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // No checkClass runs here, so a null clazz fails on this first equals call with
        // NullPointerException.
        if (clazz.equals(com.fenrevik.support_chat.utils.realm.RealmString.class)) {
            return false;
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class)) {
            return false;
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class)) {
            return false;
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class)) {
            return false;
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class)) {
            return false;
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class)) {
            return false;
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class)) {
            return false;
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class)) {
            return false;
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class)) {
            return false;
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class)) {
            return false;
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class)) {
            return false;
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class)) {
            return false;
        } else {
            // An unknown class throws rather than returning false, so callers cannot use this
            // method to test whether a class belongs to the module.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Each of the twelve branches throws the not-embedded exception with the class's fully
     * qualified name, which matches isEmbedded returning false for all of them; no object is ever
     * updated by this method.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // As in createDetachedCopy, the class comes from managedObject's superclass, so
        // managedObject must be a proxy instance; unmanagedObject, cache and flags are never read.
        Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(com.fenrevik.support_chat.utils.realm.RealmString.class)) {
            // The class name is written out as a string literal rather than taken from the class,
            // so it must be kept in step with the class if the model is renamed or moved.
            throw getNotEmbeddedClassException("com.fenrevik.support_chat.utils.realm.RealmString");
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntityTest.class)) {
            throw getNotEmbeddedClassException("com.fenrevik.support_chat.data.entity.chat.MessageEntityTest");
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity.class)) {
            throw getNotEmbeddedClassException("com.fenrevik.support_chat.data.entity.chat.SupportChatRoomEntity");
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AudioEntity.class)) {
            throw getNotEmbeddedClassException("com.fenrevik.support_chat.data.entity.chat.AudioEntity");
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.TempFileEntity.class)) {
            throw getNotEmbeddedClassException("com.fenrevik.support_chat.data.entity.chat.TempFileEntity");
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.ImageEntity.class)) {
            throw getNotEmbeddedClassException("com.fenrevik.support_chat.data.entity.chat.ImageEntity");
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.VideoEntity.class)) {
            throw getNotEmbeddedClassException("com.fenrevik.support_chat.data.entity.chat.VideoEntity");
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SenderEntity.class)) {
            throw getNotEmbeddedClassException("com.fenrevik.support_chat.data.entity.chat.SenderEntity");
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.AttachmentEntity.class)) {
            throw getNotEmbeddedClassException("com.fenrevik.support_chat.data.entity.chat.AttachmentEntity");
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.SizeEntity.class)) {
            throw getNotEmbeddedClassException("com.fenrevik.support_chat.data.entity.chat.SizeEntity");
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.MessageEntity.class)) {
            throw getNotEmbeddedClassException("com.fenrevik.support_chat.data.entity.chat.MessageEntity");
        } else if (clazz.equals(com.fenrevik.support_chat.data.entity.chat.DocumentEntity.class)) {
            throw getNotEmbeddedClassException("com.fenrevik.support_chat.data.entity.chat.DocumentEntity");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true with no check of any class, giving the same answer for the whole module.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
