/*
 * Bundles many unrelated database jobs and one Play Billing lookup into a single Callable, with
 * the kind passed to the constructor choosing which job call() runs and how owner and argument are
 * cast. Kinds 0 to 8, 10, 11 and 12 are writes: each opens a transaction on the owner's database,
 * inserts entities or runs a pooled statement bound to one string, marks the transaction
 * successful and returns UnitValue.INSTANCE. Kinds 9 and 13 read: 9 maps rows into KnownHost
 * objects and 13 reports whether the first column of the first row is non-zero. Any other kind,
 * which the two-argument constructor sets to 14, fetches owned subscriptions page by page, hands
 * them to a PurchasesResponseListener and returns null.
 */
package app.alerts;

import android.database.Cursor;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;

import androidx.work.impl.WorkDatabase_Impl;

import app.billing.BillingClientImpl;
import app.billing.BillingResult;
import app.billing.BillingResults;
import app.billing.PurchasesResponseListener;
import app.common.BillingResultBuilder;
import app.core.DatabaseHolder;
import app.core.InsertionAdapter;
import app.core.PurchasesResult;
import app.db.DatabaseBase;
import app.db.RoomQuery;
import app.lang.UnitValue;
import app.resources.StringResources;
import app.sqlite.SqlStatement;
import app.util.ModifierExtensions;

import com.android.billingclient.api.Purchase;
import com.fennono.app.data.AppDatabase_Impl;
import com.fennono.app.data.Host;
import com.fennono.app.data.PortForward;
import com.fennono.app.data.Snippet;
import com.fennono.app.data.SshKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one DAO write, one query or the owned-subscriptions lookup, chosen by {@code kind}.
 */
public final class QueryTask implements Callable {

    /**
     * Selects the branch in call(), and for 13 also makes finalize() release the argument query;
     * an owner or argument of the wrong type for the kind fails with ClassCastException.
     */
    public final int kind;
    /**
     * Holds the database and the adapter or statement pool for the chosen kind, or the billing
     * client for the default kind.
     */
    public final Object owner;
    /**
     * An entity, list, bound string, query or listener, depending on kind.
     */
    public final Object argument;

    public QueryTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Fixes kind at 14 so call() takes the billing branch; a null client is rejected at once with
     * NullPointerException, while the listener is not checked here.
     */
    public QueryTask(BillingClientImpl client, PurchasesResponseListener listener) {
        this.kind = 14;
        this.argument = listener;
        this.owner = Objects.requireNonNull(client);
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                HostDao hostDao = (HostDao) this.owner;
                DatabaseBase database = hostDao.database;
                // Each write follows begin, work, setTransactionSuccessful, then endTransaction in
                // finally; if the insert throws, the success mark is skipped, so endTransaction
                // does not commit the work.
                database.beginTransaction();
                try {
                    ((InsertionAdapter) hostDao.insertAdapter).insert((HostRecord) argument);
                    database.setTransactionSuccessful();
                    // The return sits inside try, so the finally still ends the transaction before
                    // the value is handed back.
                    return UnitValue.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            case 1:
                AppComponent component = (AppComponent) this.owner;
                DatabaseBase db2 = component.source;
                db2.beginTransaction();
                try {
                    ((InsertionAdapter) component.state).insert((PortForward) argument);
                    db2.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    db2.endTransaction();
                }
            // The whole list goes in under one transaction, so one failing row keeps the entire
            // batch from being committed.
            case 2:
                AppComponent component2 = (AppComponent) this.owner;
                DatabaseBase db3 = component2.source;
                db3.beginTransaction();
                try {
                    ((InsertionAdapter) component2.state).insertAll((ArrayList) argument);
                    db3.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    db3.endTransaction();
                }
            case 3:
                // Same shape as kinds 0 and 1, but this DAO keeps its database in owner and its
                // adapter in state.
                HostDao2 hostDao2 = (HostDao2) this.owner;
                DatabaseBase db4 = hostDao2.owner;
                db4.beginTransaction();
                try {
                    ((InsertionAdapter) hostDao2.state).insert((Host) argument);
                    db4.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    db4.endTransaction();
                }
            case 4:
                HostDao2 hostDao3 = (HostDao2) this.owner;
                DatabaseBase db5 = hostDao3.owner;
                db5.beginTransaction();
                try {
                    ((InsertionAdapter) hostDao3.state).insertAll((ArrayList) argument);
                    db5.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    db5.endTransaction();
                }
            case 5:
                // SSH keys go through the adapter held in guard; kind 6 is the list form of the
                // same write.
                KeyDao keyDao = (KeyDao) this.owner;
                DatabaseBase db6 = keyDao.store;
                db6.beginTransaction();
                try {
                    ((InsertionAdapter) keyDao.guard).insert((SshKey) argument);
                    db6.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    db6.endTransaction();
                }
            case 6:
                KeyDao keyDao2 = (KeyDao) this.owner;
                DatabaseBase db7 = keyDao2.store;
                db7.beginTransaction();
                try {
                    ((InsertionAdapter) keyDao2.guard).insertAll((ArrayList) argument);
                    db7.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    db7.endTransaction();
                }
            case 7:
                HostCommands hostCommands = (HostCommands) this.owner;
                DatabaseBase db8 = hostCommands.value;
                // Kinds 7 and 10 run a pooled one-parameter statement instead of going through an
                // insertion adapter.
                StatementPoolImpl stmtPool = (StatementPoolImpl) hostCommands.extra;
                // The statement comes from the pool before the transaction and goes back in the
                // outer finally, after the transaction has ended.
                SqlStatement stmt = stmtPool.acquire();
                // SQLite parameter indices start at 1, so this fills the statement's single
                // placeholder with the string argument.
                stmt.bindString(1, (String) argument);
                try {
                    db8.beginTransaction();
                    try {
                        // The affected-row count is discarded, so the task succeeds even if no row
                        // matched.
                        stmt.executeUpdateDelete();
                        db8.setTransactionSuccessful();
                        return UnitValue.INSTANCE;
                    } finally {
                        db8.endTransaction();
                    }
                } finally {
                    stmtPool.release(stmt);
                }
            case 8:
                HostCommands hostCommands2 = (HostCommands) this.owner;
                DatabaseBase db9 = hostCommands2.value;
                db9.beginTransaction();
                try {
                    ((InsertionAdapter) hostCommands2.aux).insert((KnownHost) argument);
                    db9.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    db9.endTransaction();
                }
            case 9:
                // This read needs the concrete AppDatabase_Impl, while the writes above only need
                // DatabaseBase.
                AppDatabase_Impl appDb = (AppDatabase_Impl) ((HostCommands) this.owner).value;
                RoomQuery query = (RoomQuery) argument;
                Cursor cursor = ModifierExtensions.query(appDb, query);
                try {
                    // Column positions are looked up once by name, so the order in the select does
                    // not matter.
                    int hostPortIdx = StringResources.getColumnIndex(cursor, "hostPort");
                    int keyTypeIdx = StringResources.getColumnIndex(cursor, "keyType");
                    int fingerprintIdx = StringResources.getColumnIndex(cursor, "fingerprint");
                    int addedAtIdx = StringResources.getColumnIndex(cursor, "addedAt");
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String hostPort = cursor.getString(hostPortIdx);
                        String keyType = cursor.getString(keyTypeIdx);
                        String fingerprint = cursor.getString(fingerprintIdx);
                        long addedAt = cursor.getLong(addedAtIdx);
                        // Each row becomes one KnownHost; an empty result returns an empty list.
                        result.add(new KnownHost(hostPort, keyType, fingerprint, addedAt));
                    }
                    return result;
                } finally {
                    cursor.close();
                    // Unlike kind 13, this query is released as soon as the read ends, whether it
                    // succeeded or threw.
                    query.release();
                }
            case 10:
                // ComponentHolder is read by position here: first is the database, second the
                // statement pool, and in kinds 11 and 12 third is the insertion adapter.
                ComponentHolder holder = (ComponentHolder) this.owner;
                StatementPoolImpl poolImpl = (StatementPoolImpl) holder.second;
                AppDatabase_Impl holderDb = (AppDatabase_Impl) holder.first;
                SqlStatement stmt2 = poolImpl.acquire();
                stmt2.bindString(1, (String) argument);
                try {
                    holderDb.beginTransaction();
                    try {
                        stmt2.executeUpdateDelete();
                        holderDb.setTransactionSuccessful();
                        return UnitValue.INSTANCE;
                    } finally {
                        holderDb.endTransaction();
                    }
                } finally {
                    poolImpl.release(stmt2);
                }
            case 11:
                ComponentHolder holder2 = (ComponentHolder) this.owner;
                DatabaseBase db10 = (DatabaseBase) holder2.first;
                db10.beginTransaction();
                try {
                    ((InsertionAdapter) holder2.third).insert((Snippet) argument);
                    db10.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    db10.endTransaction();
                }
            case 12:
                ComponentHolder holder3 = (ComponentHolder) this.owner;
                DatabaseBase db11 = (DatabaseBase) holder3.first;
                db11.beginTransaction();
                try {
                    ((InsertionAdapter) holder3.third).insertAll((List) argument);
                    db11.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    db11.endTransaction();
                }
            case 13:
                // Only column 0 of the first row is read, so the query is expected to yield a
                // single count or flag.
                WorkDatabase_Impl workDb = (WorkDatabase_Impl) ((DatabaseHolder) this.owner).database;
                RoomQuery roomQuery = (RoomQuery) argument;
                Cursor roomCursor = ModifierExtensions.query(workDb, roomQuery);
                try {
                    Boolean hasRows;
                    // An empty cursor gives false; otherwise any non-zero value, such as 1 or 5,
                    // gives true, and 0 gives false.
                    if (roomCursor.moveToFirst()) {
                        hasRows = roomCursor.getInt(0) != 0;
                    } else {
                        hasRows = false;
                    }
                    return hasRows;
                } finally {
                    // Only the cursor is closed here; for this kind the query is released by
                    // finalize().
                    roomCursor.close();
                }
            default:
                BillingClientImpl billing = (BillingClientImpl) this.owner;
                // When the client is not ready, the listener is called at once with the
                // disconnected result and the same fallback list used by the failure path at the
                // end, and no request is sent.
                if (!billing.isReady()) {
                    billing.x(2, 9, BillingResults.disconnected);
                    PurchasesResponseListener listener = (PurchasesResponseListener) this.argument;
                    com.google.android.gms.internal.play_billing.r_2 emptyListSource =
                        com.google.android.gms.internal.play_billing.t_2.b;
                    listener.onQueryPurchasesResponse(BillingResults.disconnected,
                        com.google.android.gms.internal.play_billing.x_2.e);
                    return null;
                }
                if (TextUtils.isEmpty("subs")) {
                    com.google.android.gms.internal.play_billing.w_2.h("BillingClient", "Please provide a valid product type.");
                    BillingResult bad = BillingResults.invalidType;
                    billing.x(50, 9, bad);
                    PurchasesResponseListener listener = (PurchasesResponseListener) this.argument;
                    com.google.android.gms.internal.play_billing.r_2 emptyListSource =
                        com.google.android.gms.internal.play_billing.t_2.b;
                    listener.onQueryPurchasesResponse(bad, com.google.android.gms.internal.play_billing.x_2.e);
                    return null;
                }
                // From here on the product type is fixed to subscriptions.
                com.google.android.gms.internal.play_billing.w_2.g("BillingClient", "Querying owned items, item type: subs");
                // Gathers purchases across all pages; only the success exit at the last page wraps
                // this list into the result.
                ArrayList ownedPurchases = new ArrayList();
                boolean extraParams = billing.n;
                billing.x.getClass();
                billing.x.getClass();
                long timeout = billing.A;
                Bundle opts = new Bundle();
                com.google.android.gms.internal.play_billing.w_2.b(opts, billing.c, billing.d, timeout);
                // The pending-purchases flag is added only when billing.n is set, the same field
                // that picks the request form below.
                if (extraParams) {
                    opts.putBoolean("enablePendingPurchases", true);
                }
                // A null token requests the first page; each pass of the loop replaces it with the
                // token that page returned.
                String continuationToken = null;
                PurchasesResult currentResult;
                // Fetches owned purchases page by page until no continuation token is returned.
                purchaseLoop:
                while (true) {
                    Bundle pageResult;
                    try {
                        com.google.android.gms.internal.play_billing.c_2 service;
                        // The service reference is read under the client's lock and only the local
                        // copy is used afterwards, so a reset on another thread cannot null it
                        // partway through this request.
                        synchronized (billing.a) {
                            service = billing.i;
                        }
                        // A missing service ends the loop with the disconnected result and code
                        // 107.
                        if (service == null) {
                            currentResult = billing.w(BillingResults.disconnected, 107,
                                "Service has been reset to null", null);
                            break;
                        }
                        // Without billing.n the two-argument request is made; with it, the request
                        // also carries opts and a number picked from three flags: 26 if w is set,
                        // else 24 if v, else 19 if s, else 9.
                        pageResult = !billing.n
                            ? ((com.google.android.gms.internal.play_billing.a_2) service)
                                .h(billing.g.getPackageName(), continuationToken)
                            : ((com.google.android.gms.internal.play_billing.a_2) service)
                                .i(billing.w ? 26
                                    : (billing.v ? 24
                                    : (billing.s ? 19 : 9)),
                                    billing.g.getPackageName(), continuationToken, opts);
                    } catch (DeadObjectException e3) {
                        // A dead binder is reported as disconnected and any other exception as a
                        // general error; both end the loop with code 52.
                        currentResult = billing.w(BillingResults.disconnected, 52,
                            "Got exception trying to get purchases try to reconnect", e3);
                        break;
                    } catch (Exception e4) {
                        currentResult = billing.w(BillingResults.error, 52,
                            "Got exception trying to get purchases try to reconnect", e4);
                        break;
                    }
                    BillingResult status;
                    int errorCode;
                    // The checks below each pair a result with a code: 54 for no bundle, 23 for a
                    // non-zero response, 55 for missing keys, and 56, 57 or 58 for a null ids,
                    // data or signature list.
                    if (pageResult == null) {
                        com.google.android.gms.internal.play_billing.w_2.h("BillingClient", "getPurchase() got null owned items list");
                        errorCode = 54;
                        status = BillingResults.error;
                    } else {
                        // The response code and debug message are read from the bundle into a
                        // fresh result, which is what gets reported when the code is non-zero.
                        int respCode = com.google.android.gms.internal.play_billing.w_2.a("BillingClient", pageResult);
                        String debugMessage = com.google.android.gms.internal.play_billing.w_2.f("BillingClient", pageResult);
                        BillingResultBuilder builder = BillingResult.newBuilder();
                        builder.responseCode = respCode;
                        builder.debugMessage = debugMessage;
                        status = builder.build();
                        // A non-zero response code fails the page even if the lists are present.
                        if (respCode != 0) {
                            com.google.android.gms.internal.play_billing.w_2.h("BillingClient", "getPurchase() failed. Response code: " + respCode);
                            errorCode = 23;
                        } else if (pageResult.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                && pageResult.containsKey("INAPP_PURCHASE_DATA_LIST")
                                && pageResult.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            ArrayList ids = pageResult.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList jsons = pageResult.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList sigs = pageResult.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (ids == null) {
                                com.google.android.gms.internal.play_billing.w_2.h("BillingClient", "Bundle returned from getPurchase() contains null SKUs list.");
                                errorCode = 56;
                                status = BillingResults.error;
                            } else if (jsons == null) {
                                com.google.android.gms.internal.play_billing.w_2.h("BillingClient", "Bundle returned from getPurchase() contains null purchases list.");
                                errorCode = 57;
                                status = BillingResults.error;
                            } else if (sigs != null) {
                                status = BillingResults.ok;
                                errorCode = 1;
                            } else {
                                com.google.android.gms.internal.play_billing.w_2.h("BillingClient", "Bundle returned from getPurchase() contains null signatures list.");
                                errorCode = 58;
                                status = BillingResults.error;
                            }
                        } else {
                            com.google.android.gms.internal.play_billing.w_2.h("BillingClient", "Bundle returned from getPurchase() doesn't contain required fields.");
                            errorCode = 55;
                            status = BillingResults.error;
                        }
                    }
                    // This compares references, so it passes only for the BillingResults.ok
                    // instance itself, which only the branch where all three lists are present
                    // assigns.
                    if (status != BillingResults.ok) {
                        currentResult = billing.w(status, errorCode, "Purchase bundle invalid", null);
                        break;
                    }
                    // The same three lists are fetched again from the bundle; all were
                    // null-checked above.
                    ArrayList pageIds = pageResult.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList pageJsons = pageResult.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList pageSigs = pageResult.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean emptyTokenFound = false;
                    // The loop runs over the purchase-data list and reads the id and signature
                    // lists at the same index, so those two must be at least as long or get()
                    // throws.
                    for (int i = 0; i < pageJsons.size(); i = i + 1) {
                        String json = (String) pageJsons.get(i);
                        String sig = (String) pageSigs.get(i);
                        com.google.android.gms.internal.play_billing.w_2.g("BillingClient", "Sku is owned: " + ((String) pageIds.get(i)));
                        Purchase parsed;
                        try {
                            // A parse failure abandons every page collected so far and ends with
                            // code 51.
                            parsed = new Purchase(json, sig);
                        } catch (JSONException e) {
                            currentResult = billing.w(BillingResults.error, 51,
                                "Got an exception trying to decode the purchase!", e);
                            break purchaseLoop;
                        }
                        JSONObject obj = parsed.c;
                        // The token is read from token, falling back to purchaseToken; an empty
                        // one is logged and flagged, but the purchase is still kept.
                        if (TextUtils.isEmpty(obj.optString("token", obj.optString("purchaseToken")))) {
                            com.google.android.gms.internal.play_billing.w_2.h("BillingClient", "BUG: empty/null token!");
                            emptyTokenFound = true;
                        }
                        ownedPurchases.add(parsed);
                    }
                    // Reported once per page, no matter how many purchases on that page lacked a
                    // token.
                    if (emptyTokenFound) {
                        billing.x(26, 9, BillingResults.error);
                    }
                    continuationToken = pageResult.getString("INAPP_CONTINUATION_TOKEN");
                    com.google.android.gms.internal.play_billing.w_2.g("BillingClient", "Continuation token: " + continuationToken);
                    // An empty or missing token marks the last page, and the collected list
                    // becomes the successful result; otherwise the loop asks for the next page
                    // with this token.
                    if (TextUtils.isEmpty(continuationToken)) {
                        currentResult = new PurchasesResult(BillingResults.ok, ownedPurchases);
                        break;
                    }
                }
                // Every exit from the loop has set currentResult; a non-null purchase list is
                // passed on together with its result.
                ArrayList finalList = (ArrayList) currentResult.purchases;
                if (finalList != null) {
                    ((PurchasesResponseListener) this.argument).onQueryPurchasesResponse((BillingResult) currentResult.result, finalList);
                    return null;
                }
                // With no list, the listener gets the failure result and the same fallback list as
                // the early exits.
                PurchasesResponseListener fallbackListener = (PurchasesResponseListener) this.argument;
                BillingResult failResult = (BillingResult) currentResult.result;
                com.google.android.gms.internal.play_billing.r_2 emptyListSource =
                    com.google.android.gms.internal.play_billing.t_2.b;
                fallbackListener.onQueryPurchasesResponse(failResult, com.google.android.gms.internal.play_billing.x_2.e);
                return null;
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            // Kind 13 closed only the cursor in call(), so its query is released here when the
            // task is collected.
            case 13:
                ((RoomQuery) this.argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
