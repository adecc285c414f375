/*
 * Maps the TrustLedgerRm model onto a Realm table row, with a matterId string key, a list of links
 * to TrustLedgerMatterRm rows and three double totals. Managed instances are built only while the
 * thread-local BaseRealm.k context is filled: newProxyInstance and copyOrUpdate fill it, the
 * constructor runs, b() reads it into columnInfo and proxyState, and the context is then released.
 * Getters and setters read and write the backing row through proxyState and the column indices.
 * The static copy, copyOrUpdate, update, insert, insertList and insertOrUpdate methods turn
 * unmanaged objects into rows, recursing into TrustLedgerMatterRmRealmProxy for the list and
 * sharing a cache map so each source object is written once.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.TrustLedgerMatterRm;
import au.com.dorrafen.docservices.models.realm.TrustLedgerRm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Managed proxy for {@link TrustLedgerRm}, backed by a row in a Realm table. */
public class TrustLedgerRmRealmProxy extends TrustLedgerRm
    implements RealmObjectProxy, TrustLedgerRmRealmProxyInterface {

  /**
   * Holds the column index of each of the five persisted fields, looked up by name in the
   * "TrustLedgerRm" object schema; every accessor and static writer in this proxy reads its
   * indices from here.
   */
  static final class TrustLedgerRmColumnInfo extends ColumnInfo {
    long matterIdIndex;
    long trustLedgerEvsaFenIndex;
    long totalDepositsIndex;
    long totalWithdrawalsIndex;
    long trustAntDepositAmountIndex;

    TrustLedgerRmColumnInfo(OsSchemaInfo schemaInfo) {
      // The 5 passed to super must match the five addColumnDetails calls below; a new column needs
      // both a new call and a larger count.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TrustLedgerRm");
      this.matterIdIndex = addColumnDetails("matterId", "matterId", objectSchemaInfo);
      this.trustLedgerEvsaFenIndex = addColumnDetails("trustLedgerEvsaFen", "trustLedgerEvsaFen", objectSchemaInfo);
      this.totalDepositsIndex = addColumnDetails("totalDeposits", "totalDeposits", objectSchemaInfo);
      this.totalWithdrawalsIndex = addColumnDetails("totalWithdrawals", "totalWithdrawals", objectSchemaInfo);
      this.trustAntDepositAmountIndex = addColumnDetails("trustAntDepositAmount", "trustAntDepositAmount", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final TrustLedgerRmColumnInfo srcInfo = (TrustLedgerRmColumnInfo) src;
      final TrustLedgerRmColumnInfo dstInfo = (TrustLedgerRmColumnInfo) dst;
      dstInfo.matterIdIndex = srcInfo.matterIdIndex;
      dstInfo.trustLedgerEvsaFenIndex = srcInfo.trustLedgerEvsaFenIndex;
      dstInfo.totalDepositsIndex = srcInfo.totalDepositsIndex;
      dstInfo.totalWithdrawalsIndex = srcInfo.totalWithdrawalsIndex;
      dstInfo.trustAntDepositAmountIndex = srcInfo.trustAntDepositAmountIndex;
    }
  }

  /**
   * Assigned in b() from the thread-local context and never reassigned there, because b() returns
   * early once proxyState is set.
   */
  private TrustLedgerRmColumnInfo columnInfo;
  private ProxyState<TrustLedgerRm> proxyState;
  /**
   * Built on the first list read and returned on every later read, so one proxy hands out the same
   * RealmList instance each time.
   */
  private RealmList<TrustLedgerMatterRm> trustLedgerEvsaFenCache;
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Callers fill BaseRealm.k before this constructor runs and release it afterwards; b() reads the
   * context during that window.
   */
  TrustLedgerRmRealmProxy() {
    proxyState.p();
  }

  /**
   * Wires this proxy to its Realm, row and column info from the thread-local context. The null
   * check makes a second call a no-op, so state set by the first call is never overwritten.
   */
  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
    this.columnInfo = (TrustLedgerRmColumnInfo) context.c();
    this.proxyState = new ProxyState<TrustLedgerRm>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public String realmGet$matterId() {
    // Every getter and setter calls f().k() before it touches the row.
    proxyState.f().k();
    return proxyState.g().D(columnInfo.matterIdIndex);
  }

  @Override
  public void realmSet$matterId(String value) {
    // matterId is the key that copyOrUpdate and insert look up, so a managed object cannot change
    // it. When i() holds the call returns without writing; otherwise it throws RealmException, so
    // this setter never writes.
    if (proxyState.i()) {
      // Primary Key
      return;
    }

    proxyState.f().k();
    throw new io.realm.exceptions.RealmException("Primary key field 'matterId' cannot be changed after object was created.");
  }

  @Override
  public RealmList<TrustLedgerMatterRm> realmGet$trustLedgerEvsaFen() {
    proxyState.f().k();
    if (trustLedgerEvsaFenCache != null) {
      return trustLedgerEvsaFenCache;
    }
    OsList osList = proxyState.g().x(columnInfo.trustLedgerEvsaFenIndex);
    trustLedgerEvsaFenCache = new RealmList<TrustLedgerMatterRm>(TrustLedgerMatterRm.class, osList, proxyState.f());
    return trustLedgerEvsaFenCache;
  }

  @Override
  public void realmSet$trustLedgerEvsaFen(RealmList<TrustLedgerMatterRm> value) {
    // When i() holds, d() is false, or the field name is in e(), the call returns without writing;
    // otherwise it copies unmanaged items into the Realm first.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("trustLedgerEvsaFen")) {
        return;
      }
      // Only when value.n() is false is the list rebuilt: null and managed items are kept as they
      // are, and any other item is passed through realm.m0 so the new list holds only managed
      // objects or nulls.
      if (value != null && !value.n()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<TrustLedgerMatterRm> original = value;
        value = new RealmList<TrustLedgerMatterRm>();
        for (TrustLedgerMatterRm item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.m0(item));
          }
        }
      }
    }

    proxyState.f().k();
    OsList osList = proxyState.g().x(columnInfo.trustLedgerEvsaFenIndex);
    // A list of the same length as the stored one is written in place with S; any other length or
    // a null value takes the else branch. Example: stored length 3 and new length 3 writes
    // positions 0, 1, 2; new length 2 goes to the else branch.
    if (value != null && value.size() == osList.V()) {
      // Replace elements in the existing list with those specified by the caller
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        TrustLedgerMatterRm linkedObject = value.get(i);
        // c() is called on each element before its row key is read through a().g().J(); the cast
        // requires every element to be a RealmObjectProxy.
        proxyState.c(linkedObject);
        osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
      }
    } else {
      // Remove all elements and repopulate
      osList.H();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        TrustLedgerMatterRm linkedObject = value.get(i);
        proxyState.c(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).a().g().J());
      }
    }
  }

  @Override
  public double realmGet$totalDeposits() {
    proxyState.f().k();
    return proxyState.g().m(columnInfo.totalDepositsIndex);
  }

  @Override
  public void realmSet$totalDeposits(double value) {
    // When i() holds the double goes through the row's table with z(..., true) and the method
    // returns, unless d() is false, which skips the write. Otherwise it is written straight onto
    // the row with H. The same pattern is used for the other two doubles.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.g();
      row.c().z(columnInfo.totalDepositsIndex, row.J(), value, true);
      return;
    }

    proxyState.f().k();
    proxyState.g().H(columnInfo.totalDepositsIndex, value);
  }

  @Override
  public double realmGet$totalWithdrawals() {
    proxyState.f().k();
    return proxyState.g().m(columnInfo.totalWithdrawalsIndex);
  }

  @Override
  public void realmSet$totalWithdrawals(double value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.g();
      row.c().z(columnInfo.totalWithdrawalsIndex, row.J(), value, true);
      return;
    }

    proxyState.f().k();
    proxyState.g().H(columnInfo.totalWithdrawalsIndex, value);
  }

  @Override
  public double realmGet$trustAntDepositAmount() {
    proxyState.f().k();
    return proxyState.g().m(columnInfo.trustAntDepositAmountIndex);
  }

  @Override
  public void realmSet$trustAntDepositAmount(double value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.g();
      row.c().z(columnInfo.trustAntDepositAmountIndex, row.J(), value, true);
      return;
    }

    proxyState.f().k();
    proxyState.g().H(columnInfo.trustAntDepositAmountIndex, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Five persisted properties and zero computed ones. The matterId line gets a different boolean
    // pattern from the three doubles, and the list is declared with its target class name
    // "TrustLedgerMatterRm".
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrustLedgerRm", false, 5, 0);
    builder.b("", "matterId", RealmFieldType.STRING, true, false, false);
    builder.a("", "trustLedgerEvsaFen", RealmFieldType.LIST, "TrustLedgerMatterRm");
    builder.b("", "totalDeposits", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "totalWithdrawals", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "trustAntDepositAmount", RealmFieldType.DOUBLE, false, false, true);
    return builder.c();
  }

  /**
   * Built once in a static field initializer and returned as is on every call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static TrustLedgerRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TrustLedgerRmColumnInfo(schemaInfo);
  }

  /**
   * Fills the context with this Realm's column info for TrustLedgerRm and the given row, runs the
   * constructor (which triggers b()), then calls a() on the context. The proxy keeps the state
   * that b() copied out.
   */
  static TrustLedgerRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    objectContext.g(realm, row, realm.L().c(TrustLedgerRm.class), false, Collections.emptyList());
    TrustLedgerRmRealmProxy obj = new TrustLedgerRmRealmProxy();
    objectContext.a();
    return obj;
  }

  public static TrustLedgerRm copyOrUpdate(Realm realm, TrustLedgerRmColumnInfo columnInfo,
      TrustLedgerRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A live proxy from a Realm on another thread is rejected. A live proxy from a Realm at the
    // same path is returned unchanged, and nothing is copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmProxy = (RealmObjectProxy) object;
      if (realmProxy.a().f() != null) {
        final BaseRealm otherRealm = realmProxy.a().f();
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // A source object already handled in this pass returns its managed copy, so shared or cyclic
    // references map to one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TrustLedgerRm) cachedRealmObject;
    }

    TrustLedgerRmRealmProxy realmObject = null;
    boolean canUpdate;
    // With update set, the matterId is looked up (d for null, e otherwise). A key of -1 means no
    // row exists, so the object is copied as new. Example: update true and matterId not stored:
    // objKey -1, canUpdate false, copy(..., update true, ...).
    if (update) {
      Table table = realm.U0(TrustLedgerRm.class);
      long pkColumnIndex = columnInfo.matterIdIndex;
      String value = ((TrustLedgerRmRealmProxyInterface) object).realmGet$matterId();
      long objKey;
      if (value == null) {
        objKey = table.d(pkColumnIndex);
      } else {
        objKey = table.e(pkColumnIndex, value);
      }
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        try {
          // Builds a proxy for the found row while the context is filled, caching it before update
          // runs so nested references resolve to it; the finally block releases the context even
          // if construction throws.
          objectContext.g(realm, table.s(objKey), columnInfo, false, Collections.emptyList());
          realmObject = new TrustLedgerRmRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }

    // Update the existing row when one was found, otherwise create a new one
    return canUpdate
        ? update(realm, columnInfo, realmObject, object, cache, flags)
        : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static TrustLedgerRm copy(Realm realm, TrustLedgerRmColumnInfo columnInfo,
      TrustLedgerRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Guards against copying the same source twice when copy is called directly or reached through
    // a cycle.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TrustLedgerRm) cachedRealmObject;
    }

    Table table = realm.U0(TrustLedgerRm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Scalar fields are set on the builder and written as one row by builder.G(); the list cannot
    // be set here because its targets may not exist yet.
    builder.D(columnInfo.matterIdIndex, ((TrustLedgerRmRealmProxyInterface) newObject).realmGet$matterId());
    builder.h(columnInfo.totalDepositsIndex, ((TrustLedgerRmRealmProxyInterface) newObject).realmGet$totalDeposits());
    builder.h(columnInfo.totalWithdrawalsIndex, ((TrustLedgerRmRealmProxyInterface) newObject).realmGet$totalWithdrawals());
    builder.h(columnInfo.trustAntDepositAmountIndex, ((TrustLedgerRmRealmProxyInterface) newObject).realmGet$trustAntDepositAmount());

    TrustLedgerRmRealmProxy managedCopy = newProxyInstance(realm, builder.G());
    // The new proxy is cached before the list is copied, so a TrustLedgerMatterRm that links back
    // to this object finds it in the cache instead of recursing.
    cache.put(newObject, managedCopy);

    // Linked objects are copied after the row exists
    RealmList<TrustLedgerMatterRm> trustLedgerEvsaFenUnmanagedList = ((TrustLedgerRmRealmProxyInterface) newObject).realmGet$trustLedgerEvsaFen();
    if (trustLedgerEvsaFenUnmanagedList != null) {
      RealmList<TrustLedgerMatterRm> trustLedgerEvsaFenManagedList = managedCopy.realmGet$trustLedgerEvsaFen();
      // The list is cleared before appending, and each item is taken from the cache or passed to
      // TrustLedgerMatterRmRealmProxy.copyOrUpdate with the same update flag and cache. A null
      // source list leaves the stored list untouched.
      trustLedgerEvsaFenManagedList.clear();
      for (int i = 0; i < trustLedgerEvsaFenUnmanagedList.size(); i++) {
        TrustLedgerMatterRm trustLedgerEvsaFenUnmanagedItem = trustLedgerEvsaFenUnmanagedList.get(i);
        TrustLedgerMatterRm cachetrustLedgerEvsaFen = (TrustLedgerMatterRm) cache.get(trustLedgerEvsaFenUnmanagedItem);
        if (cachetrustLedgerEvsaFen != null) {
          trustLedgerEvsaFenManagedList.add(cachetrustLedgerEvsaFen);
        } else {
          trustLedgerEvsaFenManagedList.add(TrustLedgerMatterRmRealmProxy.copyOrUpdate(realm, (TrustLedgerMatterRmRealmProxy.TrustLedgerMatterRmColumnInfo) realm.L().c(TrustLedgerMatterRm.class), trustLedgerEvsaFenUnmanagedItem, update, cache, flags));
        }
      }
    }

    return managedCopy;
  }

  public static long insert(Realm realm, TrustLedgerRm object, Map<RealmModel, Long> cache) {
    // A live object already stored in this Realm path just returns its existing row key; nothing
    // is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmProxy = (RealmObjectProxy) object;
      if (realmProxy.a().f() != null && realmProxy.a().f().getPath().equals(realm.getPath())) {
        return realmProxy.a().g().J();
      }
    }
    Table table = realm.U0(TrustLedgerRm.class);
    long tableNativePtr = table.getNativePtr();
    TrustLedgerRmColumnInfo columnInfo = (TrustLedgerRmColumnInfo) realm.L().c(TrustLedgerRm.class);
    long pkColumnIndex = columnInfo.matterIdIndex;
    String primaryKeyValue = ((TrustLedgerRmRealmProxyInterface) object).realmGet$matterId();
    long rowIndex;
    // The matterId decides the row: a null key is searched with nativeFindFirstNull, any other key
    // with nativeFindFirstString. Only a missing key creates a row. A found key goes to Table.G
    // instead, so the fields below are written to the found row only if that call returns
    // normally.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.G(primaryKeyValue);
    }
    // The row key is cached before the list is walked, so an item that leads back to this object
    // reuses the key.
    cache.put(object, rowIndex);
    RealmList<TrustLedgerMatterRm> trustLedgerEvsaFenList = ((TrustLedgerRmRealmProxyInterface) object).realmGet$trustLedgerEvsaFen();
    if (trustLedgerEvsaFenList != null) {
      OsList trustLedgerEvsaFenOsList = new OsList(table.s(rowIndex), columnInfo.trustLedgerEvsaFenIndex);
      // Items are only appended with k, never cleared first, and each uncached item is inserted
      // through TrustLedgerMatterRmRealmProxy.insert with the same cache. Example: two items, one
      // cached and one not, gives two appends and one nested insert.
      for (TrustLedgerMatterRm trustLedgerEvsaFenItem : trustLedgerEvsaFenList) {
        Long cacheItemIndextrustLedgerEvsaFen = cache.get(trustLedgerEvsaFenItem);
        if (cacheItemIndextrustLedgerEvsaFen == null) {
          cacheItemIndextrustLedgerEvsaFen = TrustLedgerMatterRmRealmProxy.insert(realm, trustLedgerEvsaFenItem, cache);
        }
        trustLedgerEvsaFenOsList.k(cacheItemIndextrustLedgerEvsaFen);
      }
    }
    // The three doubles are written last with nativeSetDouble and a false flag, after the row and
    // its list are in place.
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalDepositsIndex, rowIndex, ((TrustLedgerRmRealmProxyInterface) object).realmGet$totalDeposits(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalWithdrawalsIndex, rowIndex, ((TrustLedgerRmRealmProxyInterface) object).realmGet$totalWithdrawals(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.trustAntDepositAmountIndex, rowIndex, ((TrustLedgerRmRealmProxyInterface) object).realmGet$trustAntDepositAmount(), false);
    return rowIndex;
  }

  /**
   * Table, column info and key index are read once for the whole batch. Each object then goes
   * through the same steps as insert.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.U0(TrustLedgerRm.class);
    long tableNativePtr = table.getNativePtr();
    TrustLedgerRmColumnInfo columnInfo = (TrustLedgerRmColumnInfo) realm.L().c(TrustLedgerRm.class);
    long pkColumnIndex = columnInfo.matterIdIndex;
    TrustLedgerRm object = null;
    while (objects.hasNext()) {
      object = (TrustLedgerRm) objects.next();
      // An object already written earlier in this batch, or reached through another object's list,
      // is skipped so it is not written twice.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy realmProxy = (RealmObjectProxy) object;
        // A live proxy already stored at this Realm path is recorded with its existing key instead
        // of being written again.
        if (realmProxy.a().f() != null && realmProxy.a().f().getPath().equals(realm.getPath())) {
          long globalKey = realmProxy.a().g().J();
          cache.put(object, globalKey);
          continue;
        }
      }
      String primaryKeyValue = ((TrustLedgerRmRealmProxyInterface) object).realmGet$matterId();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        // As in insert, an existing matterId goes to Table.G rather than to row creation.
        Table.G(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      RealmList<TrustLedgerMatterRm> trustLedgerEvsaFenList = ((TrustLedgerRmRealmProxyInterface) object).realmGet$trustLedgerEvsaFen();
      if (trustLedgerEvsaFenList != null) {
        OsList trustLedgerEvsaFenOsList = new OsList(table.s(rowIndex), columnInfo.trustLedgerEvsaFenIndex);
        for (TrustLedgerMatterRm trustLedgerEvsaFenItem : trustLedgerEvsaFenList) {
          Long cacheItemIndextrustLedgerEvsaFen = cache.get(trustLedgerEvsaFenItem);
          if (cacheItemIndextrustLedgerEvsaFen == null) {
            cacheItemIndextrustLedgerEvsaFen = TrustLedgerMatterRmRealmProxy.insert(realm, trustLedgerEvsaFenItem, cache);
          }
          trustLedgerEvsaFenOsList.k(cacheItemIndextrustLedgerEvsaFen);
        }
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalDepositsIndex, rowIndex, ((TrustLedgerRmRealmProxyInterface) object).realmGet$totalDeposits(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalWithdrawalsIndex, rowIndex, ((TrustLedgerRmRealmProxyInterface) object).realmGet$totalWithdrawals(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.trustAntDepositAmountIndex, rowIndex, ((TrustLedgerRmRealmProxyInterface) object).realmGet$trustAntDepositAmount(), false);
    }
  }

  public static long insertOrUpdate(Realm realm, TrustLedgerRm object,
      Map<RealmModel, Long> cache) {
    // Unlike insert, a matterId that is already stored reuses that row and overwrites its fields,
    // with no Table.G branch.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmProxy = (RealmObjectProxy) object;
      if (realmProxy.a().f() != null && realmProxy.a().f().getPath().equals(realm.getPath())) {
        return realmProxy.a().g().J();
      }
    }
    Table table = realm.U0(TrustLedgerRm.class);
    long tableNativePtr = table.getNativePtr();
    TrustLedgerRmColumnInfo columnInfo = (TrustLedgerRmColumnInfo) realm.L().c(TrustLedgerRm.class);
    long pkColumnIndex = columnInfo.matterIdIndex;
    String primaryKeyValue = ((TrustLedgerRmRealmProxyInterface) object).realmGet$matterId();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    // The OsList is opened on the row whether or not the source list is null, because the else
    // branch may need to call H() on it.
    OsList trustLedgerEvsaFenOsList = new OsList(table.s(rowIndex), columnInfo.trustLedgerEvsaFenIndex);
    RealmList<TrustLedgerMatterRm> trustLedgerEvsaFenList = ((TrustLedgerRmRealmProxyInterface) object).realmGet$trustLedgerEvsaFen();
    // The same length rule as the list setter: equal lengths overwrite each position with S; a
    // different length or a null source calls H() and appends. Example: stored 3, source 3 sets
    // positions 0 to 2; source null calls H() and appends nothing.
    if (trustLedgerEvsaFenList != null && trustLedgerEvsaFenList.size() == trustLedgerEvsaFenOsList.V()) {
      // Lists of equal length: set each element in place
      int objectCount = trustLedgerEvsaFenList.size();
      for (int i = 0; i < objectCount; i++) {
        TrustLedgerMatterRm trustLedgerEvsaFenItem = trustLedgerEvsaFenList.get(i);
        Long cacheItemIndextrustLedgerEvsaFen = cache.get(trustLedgerEvsaFenItem);
        if (cacheItemIndextrustLedgerEvsaFen == null) {
          // Uncached items are written through TrustLedgerMatterRmRealmProxy.insertOrUpdate, so
          // linked rows are also updated rather than only inserted.
          cacheItemIndextrustLedgerEvsaFen = TrustLedgerMatterRmRealmProxy.insertOrUpdate(realm, trustLedgerEvsaFenItem, cache);
        }
        trustLedgerEvsaFenOsList.S(i, cacheItemIndextrustLedgerEvsaFen);
      }
    } else {
      trustLedgerEvsaFenOsList.H();
      if (trustLedgerEvsaFenList != null) {
        for (TrustLedgerMatterRm trustLedgerEvsaFenItem : trustLedgerEvsaFenList) {
          Long cacheItemIndextrustLedgerEvsaFen = cache.get(trustLedgerEvsaFenItem);
          if (cacheItemIndextrustLedgerEvsaFen == null) {
            cacheItemIndextrustLedgerEvsaFen = TrustLedgerMatterRmRealmProxy.insertOrUpdate(realm, trustLedgerEvsaFenItem, cache);
          }
          trustLedgerEvsaFenOsList.k(cacheItemIndextrustLedgerEvsaFen);
        }
      }
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalDepositsIndex, rowIndex, ((TrustLedgerRmRealmProxyInterface) object).realmGet$totalDeposits(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalWithdrawalsIndex, rowIndex, ((TrustLedgerRmRealmProxyInterface) object).realmGet$totalWithdrawals(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.trustAntDepositAmountIndex, rowIndex, ((TrustLedgerRmRealmProxyInterface) object).realmGet$trustAntDepositAmount(), false);
    return rowIndex;
  }

  /**
   * Writes every field of newObject onto the existing row that copyOrUpdate found, then returns
   * the proxy passed in as realmObject rather than a new object.
   */
  static TrustLedgerRm update(Realm realm, TrustLedgerRmColumnInfo columnInfo,
      TrustLedgerRm realmObject, TrustLedgerRm newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.U0(TrustLedgerRm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // matterId is passed to the builder with the same value that was used to find the row, so the
    // key does not change.
    builder.D(columnInfo.matterIdIndex, ((TrustLedgerRmRealmProxyInterface) newObject).realmGet$matterId());
    RealmList<TrustLedgerMatterRm> trustLedgerEvsaFenRealmList = ((TrustLedgerRmRealmProxyInterface) newObject).realmGet$trustLedgerEvsaFen();
    // List items come from the cache or from TrustLedgerMatterRmRealmProxy.copyOrUpdate with
    // update forced to true; a null source list is written as an empty RealmList.
    if (trustLedgerEvsaFenRealmList != null) {
      RealmList<TrustLedgerMatterRm> trustLedgerEvsaFenManagedCopy = new RealmList<TrustLedgerMatterRm>();
      for (int i = 0; i < trustLedgerEvsaFenRealmList.size(); i++) {
        TrustLedgerMatterRm trustLedgerEvsaFenItem = trustLedgerEvsaFenRealmList.get(i);
        TrustLedgerMatterRm cachetrustLedgerEvsaFen = (TrustLedgerMatterRm) cache.get(trustLedgerEvsaFenItem);
        if (cachetrustLedgerEvsaFen != null) {
          trustLedgerEvsaFenManagedCopy.add(cachetrustLedgerEvsaFen);
        } else {
          trustLedgerEvsaFenManagedCopy.add(TrustLedgerMatterRmRealmProxy.copyOrUpdate(realm, (TrustLedgerMatterRmRealmProxy.TrustLedgerMatterRmColumnInfo) realm.L().c(TrustLedgerMatterRm.class), trustLedgerEvsaFenItem, true, cache, flags));
        }
      }
      builder.z(columnInfo.trustLedgerEvsaFenIndex, trustLedgerEvsaFenManagedCopy);
    } else {
      builder.z(columnInfo.trustLedgerEvsaFenIndex, new RealmList<TrustLedgerMatterRm>());
    }
    builder.h(columnInfo.totalDepositsIndex, ((TrustLedgerRmRealmProxyInterface) newObject).realmGet$totalDeposits());
    builder.h(columnInfo.totalWithdrawalsIndex, ((TrustLedgerRmRealmProxyInterface) newObject).realmGet$totalWithdrawals());
    builder.h(columnInfo.trustAntDepositAmountIndex, ((TrustLedgerRmRealmProxyInterface) newObject).realmGet$trustAntDepositAmount());

    // All values gathered on the builder are written by builder.I() in one call.
    builder.I();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid proxy prints only "Invalid object" and reads no field.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TrustLedgerRm = proxy[");
    stringBuilder.append("{matterId:");
    stringBuilder.append(realmGet$matterId() != null ? realmGet$matterId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trustLedgerEvsaFen:");
    // The list prints only its size, so a proxy with two linked items shows
    // RealmList<TrustLedgerMatterRm>[2].
    stringBuilder.append("RealmList<TrustLedgerMatterRm>[").append(realmGet$trustLedgerEvsaFen().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalDeposits:");
    stringBuilder.append(realmGet$totalDeposits());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalWithdrawals:");
    stringBuilder.append(realmGet$totalWithdrawals());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trustAntDepositAmount:");
    stringBuilder.append(realmGet$trustAntDepositAmount());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes the Realm path, the table name and the row key, so two proxies for the same row get
    // the same value. Example: row key 5 folds as (int)(5 ^ (5 >>> 32)) = 5.
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().c().p();
    long rowIndex = proxyState.g().J();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The XOR with the upper 32 bits keeps the high half of the 64-bit key in the int result.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("cast")
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only two TrustLedgerRmRealmProxy instances can be equal. They need the same path, the same
    // P() value, equal version IDs, the same table name and the same row key.
    if (o == null || getClass() != o.getClass()) return false;
    TrustLedgerRmRealmProxy aTrustLedgerRm = (TrustLedgerRmRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aTrustLedgerRm.proxyState.f();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.P() != otherRealm.P()) return false;
    // Proxies on the same row but at different Realm versions compare unequal. hashCode leaves the
    // version out, so equal proxies still hash the same.
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().c().p();
    String otherTableName = aTrustLedgerRm.proxyState.g().c().p();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.g().J() != aTrustLedgerRm.proxyState.g().J()) return false;

    return true;
  }
}
