/*
 * Carries one DalleTor together with the preferences and the task and tax code lists that Gson
 * fills from a single JSON object. Lookups scan the lists by GUID and return null when nothing
 * matches. The list getters return new ArrayLists, so callers may change them without touching the
 * held lists. Tax codes flagged as deleted are hidden from both the lookup and the list.
 */
package au.com.dorrafen.services.models.accounting.dalletor;

import au.com.dorrafen.services.models.accounting.timefee.Preferences;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InitData
{
    @SerializedName("DalleTor")
    private DalleTor dalleTor;

    @SerializedName("Preferences")
    private Preferences preferences;

    @SerializedName("TaskCodeList")
    private List<TaskCode> taskCodeList;

    @SerializedName("TaxCodeList")
    private List<TaxCode> taxCodeList;

    public DalleTor getDalleTor()
    {
        return dalleTor;
    }

    public Preferences getPreferences()
    {
        return preferences;
    }

    /**
     * Returns the first task code whose GUID equals taskCodeId, and a null id, a null list or no
     * match gives null. Entries with a null GUID are skipped.
     */
    public TaskCode getTaskCode(String taskCodeId)
    {
        if (taskCodeId != null && taskCodeList != null)
        {
            for (TaskCode taskCode : taskCodeList)
            {
                String id = taskCode.getTaskCodeGUID();
                if (id != null && id.equals(taskCodeId))
                {
                    return taskCode;
                }
            }
        }
        return null;
    }

    public List<TaskCode> getTaskCodeList()
    {
        List<TaskCode> list = new ArrayList<>();
        if (taskCodeList != null)
        {
            list.addAll(taskCodeList);
        }
        return list;
    }

    public TaxCode getTaxCode(String taxCodeId)
    {
        if (taxCodeId != null && taxCodeList != null)
        {
            for (TaxCode taxCode : taxCodeList)
            {
                if (!taxCode.isDeleted())
                {
                    String id = taxCode.getTaxCodeGUID();
                    if (id != null && id.equals(taxCodeId))
                    {
                        return taxCode;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Unlike getTaskCodeList, this filters out deleted entries, so the returned list may be
     * shorter than the JSON array.
     */
    public List<TaxCode> getTaxCodeList()
    {
        List<TaxCode> list = new ArrayList<>();
        if (taxCodeList != null)
        {
            for (TaxCode taxCode : taxCodeList)
            {
                if (!taxCode.isDeleted())
                {
                    list.add(taxCode);
                }
            }
        }
        return list;
    }
}
