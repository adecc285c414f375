/*
 * Defines comparators for ordering folders and documents in the correspondence list. Names are
 * compared in lowercase under Locale.ROOT, so case never changes the order. Documents can also be
 * ordered by creation date, while folderDateSorting returns zero for every pair.
 */
@file:JvmName("CorrespondenceListViewModelKt")

package au.com.dorrafen.compose.domain.viewmodel.correspondence

import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import java.util.Locale

/**
 * For example, "beta" sorts after "Alpha" because the comparison uses "alpha" and "beta".
 */
internal val folderNameSorting: Comparator<DocumentFolder> =
    Comparator { o1: DocumentFolder, o2: DocumentFolder ->
        compareValues(
            o1.folderName.lowercase(Locale.ROOT),
            o2.folderName.lowercase(Locale.ROOT),
        )
    }

internal val documentNameSorting: Comparator<MatterDocument> =
    Comparator { o1: MatterDocument, o2: MatterDocument ->
        compareValues(
            o1.docName.lowercase(Locale.ROOT),
            o2.docName.lowercase(Locale.ROOT),
        )
    }

internal val folderDateSorting: Comparator<DocumentFolder> =
    Comparator { o1: DocumentFolder, o2: DocumentFolder ->
        compareValues(0, 0)
    }

/**
 * compareValues orders any null creation date before non-null ones.
 */
internal val documentDateSorting: Comparator<MatterDocument> =
    Comparator { o1: MatterDocument, o2: MatterDocument ->
        compareValues(
            o1.getCreateDate(),
            o2.getCreateDate(),
        )
    }
