#!/usr/bin/env bash
# Run by Maven in `initialize`: puts the classes of the AARs that target/aars holds on the
# classpath (target/classes), and makes R for the app and every library with resources, and the
# resource package Robolectric loads (target/resources.ap_), with Debian's aapt.
# aapt 1 rejects some library resources as shipped: patch_res mends them in the unpacked copy.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar" "$T/staged-sources"

patch_res() {
  local res=$1
  rm -rf "$res"/*-v31 "$res"/*-v31-* "$res"/*-v33 "$res"/*-v34
  find "$res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s/\s+android:lStar="[^"]*"//g;
    s/<attr name="android:lStar"\s*\/>//g;
    s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g;
    s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/"\@id\//"\@+id\//g;
    s/<dimen name="([^"]*)">(-?[0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
  '
  # material's <macro name="m">value</macro>: inline each @macro/m, then drop the macros.
  local values=$res/values/values.xml
  if [ -f "$values" ] && grep -q '<macro ' "$values"; then
    perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' "$values" > "$res/../macros.tsv"
    perl -0pi -e 's/<macro name="[^"]+">[^<]*<\/macro>\s*//g' "$values"
    find "$res" -name '*.xml' -print0 | xargs -0 grep -l '@macro/' | xargs -r perl -0pi -e '
      BEGIN { local $/ = "\n"; open my $m, "<", "'"$res/../macros.tsv"'"; while (<$m>) { chomp; my ($k, $v) = split /\t/; $M{$k} = $v } }
      for my $i (1..3) { s/\@macro\/([A-Za-z0-9_]+)/$M{$1}/g }'
  fi
}

res_dirs=()
packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
    done
    [ -d "$dir/res" ] && patch_res "$dir/res"
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res_dirs[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" -J "$T/staged-sources" -F "$T/resources.ap_"

# The lStar attribute that aapt can't name is read at the index of the plain lStar one.
find "$T/staged-sources" -name R.java -print0 | xargs -0 perl -pi -e \
  's/^(\s*public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);)/$1\n    public static final int ColorStateListItem_android_lStar=$2;/'
